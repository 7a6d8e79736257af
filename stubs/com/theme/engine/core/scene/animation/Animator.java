package com.theme.engine.core.scene.animation;

/**
 * Stand-in for the host theme engine's animator: attached to the object that it animates and
 * updated once a frame.
 */
public abstract class Animator {
    protected Object target;

    public void attach(Object target) {
        this.target = target;
    }

    public abstract void update();

    public void onRemoved() {
        target = null;
    }
}
