package com.cmcm.gl.engine.c3dengine.objects;

/**
 * Stand-in for the GL renderer's render state, handed to objects before they draw.
 */
public class RenderState {
}
