package com.cmcm.gl.engine.c3dengine;

import android.content.Context;

/**
 * Stand-in for the GL renderer's engine: holds the Android context that the host sets.
 */
public class Engine {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        Engine.context = context;
    }
}
