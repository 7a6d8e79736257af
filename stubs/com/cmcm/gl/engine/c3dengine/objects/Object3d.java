/*
 * Keeps transform, render flags, shader and children as plain fields and draws nothing:
 * dispatchDraw only counts frames and recurses into children, and prepare does nothing. The hit
 * box from calAABB is a 2D rectangle of position ± half the scale, and it is checked without
 * looking at children whatever checkChildren says.
 */
package com.cmcm.gl.engine.c3dengine.objects;

import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GL renderer's scene object: keeps its transform and render settings and counts
 * the frames that it draws; no pixels are drawn.
 */
public class Object3d {
    private final Vector3 position = new Vector3(0, 0, 0);
    private final Vector3 rotation = new Vector3(0, 0, 0);
    private final Vector3 scale = new Vector3(1, 1, 1);
    private final Vector3 lightPosition = new Vector3(0, 0, 0);
    private final List<Object3d> children = new ArrayList<>();
    private float alpha = 1f;
    private boolean depthTestEnabled;
    private boolean doubleSided;
    private int renderFaceType;
    private float scaleUnit = 1f;
    private ShaderProgram customShader;
    private float[] aabb;
    private int drawCount;
    private boolean destroyed;

    public Vector3 position() {
        return position;
    }

    public Vector3 rotation() {
        return rotation;
    }

    public Vector3 scale() {
        return scale;
    }

    public float alpha() {
        return alpha;
    }

    public void alpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean depthTestEnabled() {
        return depthTestEnabled;
    }

    public void depthTestEnabled(boolean enabled) {
        this.depthTestEnabled = enabled;
    }

    public boolean doubleSidedEnabled() {
        return doubleSided;
    }

    public void doubleSidedEnabled(boolean enabled) {
        this.doubleSided = enabled;
    }

    public int getRenderFaceType() {
        return renderFaceType;
    }

    public void setRenderFaceType(int type) {
        this.renderFaceType = type;
    }

    public float getScaleUnit() {
        return scaleUnit;
    }

    public void setScaleUnit(float scaleUnit) {
        this.scaleUnit = scaleUnit;
    }

    public Vector3 getLightPosition() {
        return lightPosition;
    }

    public void setLightPosition(float x, float y, float z) {
        lightPosition.setAll(x, y, z);
    }

    public ShaderProgram getCustomShader() {
        return customShader;
    }

    public void setCustomShader(ShaderProgram shader) {
        this.customShader = shader;
    }

    public void addChild(Object3d child) {
        children.add(child);
    }

    public int numChildren() {
        return children.size();
    }

    public Object3d getChildAt(int index) {
        return children.get(index);
    }

    /** Takes the box around the position, as wide as the scale on each axis. */
    public void calAABB() {
        aabb = new float[]{position.x - scale.x / 2, position.y - scale.y / 2,
                position.x + scale.x / 2, position.y + scale.y / 2};
    }

    /** This object when the point lies in its box, else null. */
    public Object3d getHittingObjectTarget(float x, float y, boolean checkChildren) {
        if (aabb != null && x >= aabb[0] && x <= aabb[2] && y >= aabb[1] && y <= aabb[3]) {
            return this;
        }
        return null;
    }

    public void prepare(RenderState state) {
        // Nothing to set up: no pixels are drawn.
    }

    public void dispatchDraw() {
        drawCount++;
        for (Object3d child : children) {
            child.dispatchDraw();
        }
    }

    public int getDrawCount() {
        return drawCount;
    }

    public void destroy() {
        for (Object3d child : children) {
            child.destroy();
        }
        children.clear();
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
