package com.zendetor.emitter;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.theme.engine.core.GameContext;

/**
 * A scene object that scripts drive, optionally over an emitter object that it draws.
 */
public class BaseScriptObject extends BaseSceneObject {
    protected Object3d emitterObject;

    public BaseScriptObject(GameContext context) {
        super(context);
    }

    public BaseScriptObject(GameContext context, Object3d emitterObject) {
        super(context, emitterObject);
        this.emitterObject = emitterObject;
    }

    public void clear() {
        clearAnimators();
    }
}
