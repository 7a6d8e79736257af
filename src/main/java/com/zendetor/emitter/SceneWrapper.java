/*
 * Scene group that adds nothing beyond constructing with the game context.
 */
package com.zendetor.emitter;

import com.theme.engine.core.GameContext;

public class SceneWrapper extends SceneGroup {
    public SceneWrapper(GameContext gameContext) {
        super(gameContext);
    }


}
