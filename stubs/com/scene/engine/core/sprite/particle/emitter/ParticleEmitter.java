package com.scene.engine.core.sprite.particle.emitter;

import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.color.GLColor;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the renderer's particle emitter: keeps every setting under its name (the setter's
 * name less "set", e.g. "particleWidth") and, once started, adds emitterParticleCount particle
 * items a drawn frame up to maxParticles; no particles are drawn.
 */
public class ParticleEmitter extends Object3d {
    private final String particleResName;
    private final Map<String, Object> settings = new HashMap<>();
    private int maxParticles;
    private int emitterParticleCount = 1;
    private int particleItems;
    private boolean started;
    private boolean boosting;

    public ParticleEmitter(String particleResName, int maxParticles) {
        this.particleResName = particleResName;
        this.maxParticles = maxParticles;
    }

    public String getParticleResName() {
        return particleResName;
    }

    public Map<String, Object> getSettings() {
        return settings;
    }

    public int getMaxParticles() {
        return maxParticles;
    }

    public void setMaxParticles(int maxParticles) {
        this.maxParticles = maxParticles;
    }

    public void setEmitterParticleCount(int count) {
        settings.put("emitterParticleCount", count);
        this.emitterParticleCount = count;
    }

    public int getParticleItemCount() {
        return particleItems;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isBoosting() {
        return boosting;
    }

    public void start() {
        started = true;
    }

    public void startBoosting() {
        boosting = true;
    }

    @Override
    public void dispatchDraw() {
        super.dispatchDraw();
        if (started) {
            particleItems = Math.min(maxParticles, particleItems + emitterParticleCount);
        }
    }

    public void clearParticleItems() {
        particleItems = 0;
    }

    /** Kills every item; the flag is kept under "killAllParticleItems". */
    public void killAllParticleItems(boolean flag) {
        settings.put("killAllParticleItems", flag);
        particleItems = 0;
    }

    /** Stops emitting and drops every item. */
    public void clear() {
        started = false;
        boosting = false;
        particleItems = 0;
    }

    public void setGeneratorInterval(int value) {
        settings.put("generatorInterval", value);
    }

    public void setGeneratorPercentagePerFrame(float value) {
        settings.put("generatorPercentagePerFrame", value);
    }

    public void setIsParticleCrossFlip(boolean value) {
        settings.put("isParticleCrossFlip", value);
    }

    public void setIsParticleDisappearedIfOutOfScreen(boolean value) {
        settings.put("isParticleDisappearedIfOutOfScreen", value);
    }

    public void setIsParticleSquareSize(boolean value) {
        settings.put("isParticleSquareSize", value);
    }

    public void setIsTextureDoubleSide(boolean value) {
        settings.put("isTextureDoubleSide", value);
    }

    public void setParticleAbsAngularSpeedX(float value) {
        settings.put("particleAbsAngularSpeedX", value);
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        settings.put("particleAbsAngularSpeedXVariance", value);
    }

    public void setParticleAbsAngularSpeedY(float value) {
        settings.put("particleAbsAngularSpeedY", value);
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        settings.put("particleAbsAngularSpeedYVariance", value);
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        settings.put("particleAbsAngularSpeedZ", value);
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        settings.put("particleAbsAngularSpeedZVariance", value);
    }

    public void setParticleEndColor(GLColor value) {
        settings.put("particleEndColor", value);
    }

    public void setParticleEndSizeScale(float value) {
        settings.put("particleEndSizeScale", value);
    }

    public void setParticleEndSizeScaleVariance(float value) {
        settings.put("particleEndSizeScaleVariance", value);
    }

    public void setParticleFadingInAnimationTime(int value) {
        settings.put("particleFadingInAnimationTime", value);
    }

    public void setParticleFadingOutAnimationTime(int value) {
        settings.put("particleFadingOutAnimationTime", value);
    }

    public void setParticleFloatingSpeedX(float value) {
        settings.put("particleFloatingSpeedX", value);
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        settings.put("particleFloatingSpeedXVariance", value);
    }

    public void setParticleFloatingSpeedY(float value) {
        settings.put("particleFloatingSpeedY", value);
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        settings.put("particleFloatingSpeedYVariance", value);
    }

    public void setParticleGravityX(float value) {
        settings.put("particleGravityX", value);
    }

    public void setParticleGravityY(float value) {
        settings.put("particleGravityY", value);
    }

    public void setParticleGravityZ(float value) {
        settings.put("particleGravityZ", value);
    }

    public void setParticleHeight(float value) {
        settings.put("particleHeight", value);
    }

    public void setParticleHeightVariance(float value) {
        settings.put("particleHeightVariance", value);
    }

    public void setParticleLifeVariance(float value) {
        settings.put("particleLifeVariance", value);
    }

    public void setParticleLifespan(int value) {
        settings.put("particleLifespan", value);
    }

    public void setParticleStartAlphaMax(int value) {
        settings.put("particleStartAlphaMax", value);
    }

    public void setParticleStartAlphaMin(int value) {
        settings.put("particleStartAlphaMin", value);
    }

    public void setParticleStartColor(GLColor value) {
        settings.put("particleStartColor", value);
    }

    public void setParticleStartPositionXMax(float value) {
        settings.put("particleStartPositionXMax", value);
    }

    public void setParticleStartPositionXMin(float value) {
        settings.put("particleStartPositionXMin", value);
    }

    public void setParticleStartPositionYMax(float value) {
        settings.put("particleStartPositionYMax", value);
    }

    public void setParticleStartPositionYMin(float value) {
        settings.put("particleStartPositionYMin", value);
    }

    public void setParticleStartPositionZMax(float value) {
        settings.put("particleStartPositionZMax", value);
    }

    public void setParticleStartPositionZMin(float value) {
        settings.put("particleStartPositionZMin", value);
    }

    public void setParticleStartRotationMax(float value) {
        settings.put("particleStartRotationMax", value);
    }

    public void setParticleStartRotationMin(float value) {
        settings.put("particleStartRotationMin", value);
    }

    public void setParticleStartSizeScale(float value) {
        settings.put("particleStartSizeScale", value);
    }

    public void setParticleStartSizeScaleVariance(float value) {
        settings.put("particleStartSizeScaleVariance", value);
    }

    public void setParticleStartSpeedXMax(float value) {
        settings.put("particleStartSpeedXMax", value);
    }

    public void setParticleStartSpeedXMin(float value) {
        settings.put("particleStartSpeedXMin", value);
    }

    public void setParticleStartSpeedYMax(float value) {
        settings.put("particleStartSpeedYMax", value);
    }

    public void setParticleStartSpeedYMin(float value) {
        settings.put("particleStartSpeedYMin", value);
    }

    public void setParticleStartSpeedZMax(float value) {
        settings.put("particleStartSpeedZMax", value);
    }

    public void setParticleStartSpeedZMin(float value) {
        settings.put("particleStartSpeedZMin", value);
    }

    public void setParticleType(String value) {
        settings.put("particleType", value);
    }

    public void setParticleWidth(float value) {
        settings.put("particleWidth", value);
    }

    public void setParticleWidthVariance(float value) {
        settings.put("particleWidthVariance", value);
    }
}
