package com.cmcm.gl.engine.c3dengine.utils;

import com.theme.engine.core.env.DisplayConfig;

/**
 * Stand-in for the GL renderer's coordinate helper.
 */
public class CoordinateUtils {
    /** Screen to GL coordinates: the origin at the display's centre, y up. */
    public static float[] convertCoordinatesSG(float x, float y) {
        return new float[]{x - DisplayConfig.width / 2f, DisplayConfig.height / 2f - y};
    }
}
