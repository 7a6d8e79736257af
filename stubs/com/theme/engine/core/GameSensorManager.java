package com.theme.engine.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host theme engine's sensor manager. Readings of a sensor type come from
 * Android's SensorManager; the launcher's own events (icon drag, desktop effect) are fired by the
 * host through iconStartDrag and desktopEffectStart.
 */
public class GameSensorManager {
    private final Context context;
    private final List<SensorListener> launcherListeners = new ArrayList<>();
    private final Map<SensorListener, SensorEventListener> sensorListeners = new HashMap<>();

    GameSensorManager(Context context) {
        this.context = context;
    }

    public void register(final SensorListener listener, int type) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        SensorEventListener eventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                listener.onSensorChanged(event.values);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorListeners.put(listener, eventListener);
        manager.registerListener(eventListener, manager.getDefaultSensor(type), SensorManager.SENSOR_DELAY_GAME);
    }

    public void register(SensorListener listener) {
        launcherListeners.add(listener);
    }

    /** Takes the listener off the launcher's events and off Android's sensors. */
    public void unregister(SensorListener listener) {
        launcherListeners.remove(listener);
        SensorEventListener eventListener = sensorListeners.remove(listener);
        if (eventListener != null) {
            ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(eventListener);
        }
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
