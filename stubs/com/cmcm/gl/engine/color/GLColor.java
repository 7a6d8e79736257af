package com.cmcm.gl.engine.color;

/**
 * Stand-in for the GL renderer's colour: an ARGB value.
 */
public class GLColor {
    public final int argb;

    public GLColor(int argb) {
        this.argb = argb;
    }

    @Override
    public String toString() {
        return String.format("#%08x", argb);
    }
}
