package com.theme.engine.core.scene.animation;

/**
 * Stand-in for the host theme engine's animation listener: takes the host's event codes.
 */
public interface AnimationListener {
    void onValueChanged(int event);
}
