package com.zendetor.emitter;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.theme.engine.core.GameContext;

/**
 * A scene object over an empty Object3d, so that a group draws.
 */
public class SceneGroup extends BaseScriptObject {
    public SceneGroup(GameContext context) {
        super(context, new Object3d());
    }
}
