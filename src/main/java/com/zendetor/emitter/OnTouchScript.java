package com.zendetor.emitter;

/**
 * Runs the script's onTouchDown, onTouchMove and onTouchUp.
 */
class OnTouchScript extends TouchScript {
    OnTouchScript(BaseSceneObject owner) {
        super(owner, "onTouchMove", "onTouchDown", "onTouchUp");
    }
}
