package com.zendetor.emitter;

/**
 * Takes a frame in place of the object's draw.
 */
public interface FrameHandler {
    void handleFrame();
}
