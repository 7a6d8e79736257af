/*
 * Gravity particle system whose bitmaps are loaded by name from the owning widget's game-context
 * resources.
 */
package com.zendetor.emitter;

import android.graphics.Bitmap;

import com.cmcm.gl.engine.c3dengine.particle.gravity.GravityParticleSystem;

class BitmapLoader extends GravityParticleSystem {

    final GravityWidget gravityWidget;

    BitmapLoader(GravityWidget gravityWidget) {
        this.gravityWidget = gravityWidget;
    }

    @Override
    public Bitmap loadBitmap(String name) {
        return gravityWidget.context.getResources().loadBitmap(name);
    }

}
