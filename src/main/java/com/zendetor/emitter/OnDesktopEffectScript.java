package com.zendetor.emitter;

import com.theme.engine.core.SensorListener;

/**
 * Runs the script's onDesktopEffectStart when the launcher starts a desktop effect.
 */
class OnDesktopEffectScript extends SensorListener {
    private final BaseSceneObject owner;

    OnDesktopEffectScript(BaseSceneObject owner) {
        this.owner = owner;
    }

    @Override
    public void onDesktopEffectStart() {
        owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onDesktopEffectStart");
    }
}
