package com.zendetor.emitter;

import com.theme.engine.core.scene.animation.AnimationListener;
import com.theme.engine.core.scene.animation.Animator;

/**
 * Runs the script's onUpdate each frame.
 */
class OnUpdateScript extends Animator implements AnimationListener {
    private final BaseSceneObject owner;

    OnUpdateScript(BaseSceneObject owner) {
        this.owner = owner;
    }

    @Override
    public void update() {
        owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onUpdate");
    }

    @Override
    public void onValueChanged(int event) {
        // Frame scripts take no touch events.
    }
}
