package com.zendetor.emitter;

import com.theme.engine.core.SensorListener;

/**
 * Runs the script's onIconStartDrag when the launcher starts dragging an icon.
 */
class OnIconDragScript extends SensorListener {
    private final BaseSceneObject owner;

    OnIconDragScript(BaseSceneObject owner) {
        this.owner = owner;
    }

    @Override
    public void onIconStartDrag() {
        owner.scriptEngine.callFunction(owner.scriptId, owner.scriptName, "onIconStartDrag");
    }
}
