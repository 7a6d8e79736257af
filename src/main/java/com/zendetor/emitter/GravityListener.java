/*
 * Sensor listener that passes each non-null reading to the owning widget's particle system as the
 * new gravity; null readings are ignored.
 */
package com.zendetor.emitter;

import com.theme.engine.core.SensorListener;

class GravityListener extends SensorListener {

    final GravityWidget gravityWidget;

    GravityListener(GravityWidget gravityWidget) {
        this.gravityWidget = gravityWidget;
    }

    @Override
    public void onSensorChanged(float[] values) {
        if (values != null) {
            this.gravityWidget.gravity.updateGravity(values);
        }
    }

}
