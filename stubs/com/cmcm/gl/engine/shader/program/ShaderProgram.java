package com.cmcm.gl.engine.shader.program;

/**
 * Stand-in for the GL renderer's shader program: keeps its two sources; nothing is compiled.
 */
public class ShaderProgram {
    private final String vertexSource;
    private final String fragmentSource;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    public String getVertexSource() {
        return vertexSource;
    }

    public String getFragmentSource() {
        return fragmentSource;
    }
}
