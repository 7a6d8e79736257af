package com.theme.engine.core.env;

/**
 * Stand-in for the host theme engine's touch state.
 */
public class TouchState {
    /** Whether the host sends move events to scenes. */
    public static boolean touchMoveEnabled;
}
