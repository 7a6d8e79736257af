package com.theme.engine.core.scene.animation;

/**
 * Stand-in for the host theme engine's repeating animator: keeps how many times it repeats.
 */
public abstract class RepeatAnimator extends Animator {
    protected int repeatCount;

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
}
