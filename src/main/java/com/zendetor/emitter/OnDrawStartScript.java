package com.zendetor.emitter;

import com.theme.engine.core.scene.animation.AnimationListener;
import com.theme.engine.core.scene.animation.Animator;

/**
 * Runs the script's onDrawStart each frame.
 */
class OnDrawStartScript extends Animator implements AnimationListener {
    private final BaseSceneObject owner;

    OnDrawStartScript(BaseSceneObject owner) {
        this.owner = owner;
    }

    @Override
    public void update() {
        owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onDrawStart");
    }

    @Override
    public void onValueChanged(int event) {
        // Frame scripts take no touch events.
    }
}
