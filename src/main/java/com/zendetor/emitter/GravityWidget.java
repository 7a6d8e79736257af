/*
 * Scene object that shows a gravity particle system built from a named config and driven by the
 * device's gravity sensor. The constructor loads the config, makes the particle system the node
 * and registers the sensor listener, which onDestroy unregisters. Each draw sizes the system from
 * width and height, where -1 stands for the full display. Scripts can also set gravity directly
 * through the setGravity command.
 */
package com.zendetor.emitter;

import android.hardware.Sensor;

import com.theme.engine.core.GameContext;
import com.theme.engine.core.env.DisplayConfig;
import com.cmcm.gl.engine.c3dengine.particle.gravity.GravityParticleSystem;

import theme_engine.script.CommandParser.ParameterObject;

public class GravityWidget extends BaseScriptObject {

    private int width;
    GravityParticleSystem gravity;
    private static final String SET_GRAVITY = "setGravity";
    private int height;
    private GravityListener listener;


    public GravityWidget(GameContext context, String script) {
        super(context);
        gravity = createGravity(context, script);
        setNode(gravity);
        registerGravityListener();
    }

    private GravityParticleSystem createGravity(GameContext context, String script) {
        GravityParticleSystem loader = new BitmapLoader(this);
        try {
            loader.load(context.getResources().loadConfig(script));
        } catch (Exception e) {
            // A config that fails to load is rethrown with the script name, so construction fails
            // instead of leaving an empty system.
            throw new IllegalArgumentException("gravity config " + script, e);
        }
        return loader;
    }

    private void registerGravityListener() {
        listener = new GravityListener(this);
        context.getSensorManager().register(listener, Sensor.TYPE_GRAVITY);
    }

    @Override
    public void onDestroy() {
        context.getSensorManager().unregister(listener);
    }

    @Override
    public void draw() {
        super.draw();
        // -1 means the full display size
        if (width == -1) {
            width = DisplayConfig.width;
        }
        if (height == -1) {
            height = DisplayConfig.height;
        }
        gravity.setSize(width, height);
    }

    @Override
    public ParameterObject dispatchCommand(String name, ParameterObject... parameters) {
        if (SET_GRAVITY.equals(name)) {
            // The first two float parameters are passed through as given; other names fall through
            // to the base commands.
            gravity.setGravity(parameters[0].mFValue, parameters[1].mFValue);
            return null;
        }
        return super.dispatchCommand(name, parameters);
    }


    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
