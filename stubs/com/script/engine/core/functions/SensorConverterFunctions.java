package com.script.engine.core.functions;

import theme_engine.script.FunctionProvider;

/**
 * Stand-in for the host's SensorConverter script functions: registered with the engine, it answers no
 * function here.
 */
public class SensorConverterFunctions implements FunctionProvider {
}
