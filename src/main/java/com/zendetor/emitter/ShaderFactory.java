/*
 * Reads a vertex and a fragment shader file through the context's resources and passes both texts
 * to a new ShaderProgram. Create only stores the three values; nothing is read until build, and
 * each build reads both files again and makes a new program.
 */
package com.zendetor.emitter;

import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.theme.engine.core.GameContext;

import java.io.IOException;

/**
 * Builds a shader program from two files of the theme, read through the context's resources.
 */
class ShaderFactory {
    private final GameContext context;
    private final String vertexFile;
    private final String fragmentFile;

    private ShaderFactory(GameContext context, String vertexFile, String fragmentFile) {
        this.context = context;
        this.vertexFile = vertexFile;
        this.fragmentFile = fragmentFile;
    }

    static ShaderFactory create(GameContext context, String vertexFile, String fragmentFile) {
        return new ShaderFactory(context, vertexFile, fragmentFile);
    }

    ShaderProgram build() {
        try {
            return new ShaderProgram(context.getResources().loadConfig(vertexFile),
                    context.getResources().loadConfig(fragmentFile));
        } catch (IOException e) {
            // A read failure of either file becomes an unchecked IllegalArgumentException naming
            // both files, with the IOException as its cause.
            throw new IllegalArgumentException("shader files " + vertexFile + ", " + fragmentFile, e);
        }
    }
}
