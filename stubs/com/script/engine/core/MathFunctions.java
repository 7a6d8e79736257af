package com.script.engine.core;

import theme_engine.script.FunctionProvider;

/**
 * Stand-in for the host's Math script functions: registered with the engine, it answers no
 * function here.
 */
public class MathFunctions implements FunctionProvider {
}
