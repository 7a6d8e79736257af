package com.cmcm.gl.engine.c3dengine.particle.gravity;

import android.graphics.Bitmap;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GL renderer's gravity particle system: loads the bitmaps that its config
 * names and keeps its gravity, the last reading and its size; no particles are drawn.
 */
public abstract class GravityParticleSystem extends Object3d {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final float[] gravity = new float[2];
    private float[] reading;
    private int width;
    private int height;

    /** The config names one bitmap file a line; blank lines and lines from '#' are passed over. */
    public void load(String config) {
        for (String line : config.split("\n")) {
            String name = line.trim();
            if (!name.isEmpty() && !name.startsWith("#")) {
                bitmaps.add(loadBitmap(name));
            }
        }
    }

    public abstract Bitmap loadBitmap(String name);

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public void setGravity(float x, float y) {
        gravity[0] = x;
        gravity[1] = y;
    }

    public float[] getGravity() {
        return gravity;
    }

    public void updateGravity(float[] values) {
        reading = values.clone();
    }

    public float[] getReading() {
        return reading;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
