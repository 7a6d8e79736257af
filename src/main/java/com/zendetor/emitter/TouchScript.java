/*
 * Maps a touch action code to one of three script function names fixed at construction, then runs
 * that function of the owner's script through the owner's script engine. Frames do nothing here;
 * only onValueChanged acts.
 */
package com.zendetor.emitter;

import android.view.MotionEvent;

import com.theme.engine.core.scene.animation.AnimationListener;
import com.theme.engine.core.scene.animation.Animator;

/**
 * Runs the owner's script function named for each touch: down, move or up.
 */
class TouchScript extends Animator implements AnimationListener {
    private final BaseSceneObject owner;
    private final String moveName;
    private final String downName;
    private final String upName;

    /**
     * Mind the argument order: move comes before down, as OnTouchScript passes onTouchMove,
     * onTouchDown, onTouchUp.
     */
    TouchScript(BaseSceneObject owner, String moveName, String downName, String upName) {
        this.owner = owner;
        this.moveName = moveName;
        this.downName = downName;
        this.upName = upName;
    }

    @Override
    public void update() {
        // Touches arrive through onValueChanged, not by frame.
    }

    @Override
    public void onValueChanged(int event) {
        String function = null;
        // Any other action code, such as ACTION_CANCEL, leaves function null and runs nothing.
        if (event == MotionEvent.ACTION_DOWN) {
            function = downName;
        } else if (event == MotionEvent.ACTION_MOVE) {
            function = moveName;
        } else if (event == MotionEvent.ACTION_UP) {
            function = upName;
        }
        if (function != null) {
            owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, function);
        }
    }
}
