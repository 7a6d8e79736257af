package com.zendetor.emitter;

/**
 * Renders an object's frame while it has no animators.
 */
public interface Renderer {
    void render();
}
