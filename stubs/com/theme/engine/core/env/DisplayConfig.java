package com.theme.engine.core.env;

/**
 * Stand-in for the host theme engine's display configuration: the host sets the size in pixels.
 */
public class DisplayConfig {
    public static int width;
    public static int height;
}
