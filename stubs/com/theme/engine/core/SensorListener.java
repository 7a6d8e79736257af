package com.theme.engine.core;

/**
 * Stand-in for the host theme engine's sensor listener: a listener takes the readings or the
 * launcher events that it overrides and lets the others pass.
 */
public abstract class SensorListener {
    public void onSensorChanged(float[] values) {
    }

    public void onIconStartDrag() {
    }

    public void onDesktopEffectStart() {
    }
}
