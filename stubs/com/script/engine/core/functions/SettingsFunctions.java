package com.script.engine.core.functions;

import theme_engine.script.FunctionProvider;

/**
 * Stand-in for the host's Settings script functions: one instance shared by every delegate; it
 * answers no function here.
 */
public class SettingsFunctions implements FunctionProvider {
    private static final SettingsFunctions INSTANCE = new SettingsFunctions();

    public static SettingsFunctions getInstance() {
        return INSTANCE;
    }
}
