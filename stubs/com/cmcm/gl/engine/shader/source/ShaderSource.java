package com.cmcm.gl.engine.shader.source;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the GL renderer's shader source loader: the text of a raw resource.
 */
public class ShaderSource {
    public static String load(Context context, int id) {
        try (InputStream in = context.getResources().openRawResource(id)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("shader resource " + id, e);
        }
    }
}
