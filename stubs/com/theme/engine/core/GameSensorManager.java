package com.theme.engine.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host theme engine's sensor manager. Readings of a sensor type come from
 * Android's SensorManager; the launcher's own events (icon drag, desktop effect) are fired by the
 * host through iconStartDrag and desktopEffectStart.
 */
public class GameSensorManager {
    private final Context context;
    private final List<SensorListener> launcherListeners = new ArrayList<>();

    GameSensorManager(Context context) {
        this.context = context;
    }

    public void register(final SensorListener listener, int type) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        manager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                listener.onSensorChanged(event.values);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, manager.getDefaultSensor(type), SensorManager.SENSOR_DELAY_GAME);
    }

    public void register(SensorListener listener) {
        launcherListeners.add(listener);
    }

    public void iconStartDrag() {
        for (SensorListener listener : launcherListeners) {
            listener.onIconStartDrag();
        }
    }

    public void desktopEffectStart() {
        for (SensorListener listener : launcherListeners) {
            listener.onDesktopEffectStart();
        }
    }
}
