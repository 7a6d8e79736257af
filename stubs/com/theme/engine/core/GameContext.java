package com.theme.engine.core;

import android.content.Context;

import theme_engine.script.ScriptEngine;

/**
 * Stand-in for the host theme engine's game context: the host makes it over a theme folder and a
 * ScriptEngine, and hands out the folder's resources and the sensor manager.
 */
public class GameContext {
    private final GameResources resources;
    private final GameSensorManager sensorManager;
    private final ScriptEngine scriptEngine;

    public GameContext(Context context, String themePath, ScriptEngine scriptEngine) {
        this.resources = new GameResources(themePath);
        this.sensorManager = new GameSensorManager(context);
        this.scriptEngine = scriptEngine;
    }

    public GameResources getResources() {
        return resources;
    }

    public GameSensorManager getSensorManager() {
        return sensorManager;
    }

    public ScriptEngine getScriptEngine() {
        return scriptEngine;
    }
}
