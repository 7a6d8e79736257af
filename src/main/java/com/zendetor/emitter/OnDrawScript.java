package com.zendetor.emitter;

import com.theme.engine.core.scene.animation.AnimationListener;
import com.theme.engine.core.scene.animation.Animator;

/**
 * Runs the script's onDraw each frame.
 */
class OnDrawScript extends Animator implements AnimationListener {
    private final BaseSceneObject owner;

    OnDrawScript(BaseSceneObject owner) {
        this.owner = owner;
    }

    @Override
    public void update() {
        owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onDraw");
    }

    @Override
    public void onValueChanged(int event) {
        // Frame scripts take no touch events.
    }
}
