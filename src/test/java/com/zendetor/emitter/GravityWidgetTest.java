/*
 * Tests GravityWidget against a temporary theme folder holding a real PNG and a gravity.cfg, with
 * a shadow gravity sensor added before the widget is made. It follows the widget through loading
 * its bitmaps, taking a sensor reading, running a setGravity command, sizing on draw, and ignoring
 * readings after destroy. A missing config must fail construction.
 */
package com.zendetor.emitter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.cmcm.gl.engine.c3dengine.particle.gravity.GravityParticleSystem;
import com.theme.engine.core.GameContext;
import com.theme.engine.core.env.DisplayConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import theme_engine.TestThemes;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GravityWidgetTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void gravityWidgetLoadsItsBitmapsAndTakesReadings() throws Exception {
        // A 3x2 white PNG, so a loaded width of 3 shows the bitmap was decoded from this file.
        Bitmap flake = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        flake.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "flake.png"))) {
            flake.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Of the four lines, the # comment and the empty line add no entry, which leaves two:
        // flake.png and missing.png.
        TestThemes.write(folder.getRoot(), "gravity.cfg", "# snow\nflake.png\n\nmissing.png\n");
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gravitySensor = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        shadowOf(sensors).addSensor(gravitySensor);

        GravityWidget widget = new GravityWidget(new GameContext(app, folder.getRoot().getPath(), new ScriptEngine()), "gravity.cfg");
        GravityParticleSystem system = (GravityParticleSystem) widget.getNode();

        assertEquals(2, system.getBitmaps().size());
        assertEquals(3, system.getBitmaps().get(0).getWidth());
        // A listed file that doesn't exist keeps its place as a null entry; it is neither dropped
        // nor a failure of the load.
        assertNull(system.getBitmaps().get(1));

        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(gravitySensor, new float[]{0.5f, 9.7f, 0.1f}).build());
        // The reading holds the three sent values exactly, with zero tolerance.
        assertArrayEquals(new float[]{0.5f, 9.7f, 0.1f}, system.getReading(), 0);

        // Two float parameters given by name through dispatchCommand become the system's gravity,
        // [1.5, -2].
        widget.dispatchCommand("setGravity", new ParameterObject(1.5f), new ParameterObject(-2f));
        assertArrayEquals(new float[]{1.5f, -2f}, system.getGravity(), 0);

        DisplayConfig.width = 480;
        DisplayConfig.height = 800;
        // A -1 takes the display dimension, here the width 480, while 300 is kept as given, as
        // checked after one draw, which the draw count of 1 confirms.
        widget.setSize(-1, 300);
        widget.dispatchDraw();
        assertEquals(480, system.getWidth());
        assertEquals(300, system.getHeight());
        assertEquals(1, system.getDrawCount());

        // After destroy, a new event of 1, 1, 1 leaves the old reading in place, so the widget no
        // longer takes sensor events.
        widget.destroy();
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(gravitySensor, new float[]{1f, 1f, 1f}).build());
        assertArrayEquals(new float[]{0.5f, 9.7f, 0.1f}, system.getReading(), 0);
    }

    /**
     * A config file absent from the folder makes the constructor throw IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void aMissingConfigFailsTheWidget() {
        new GravityWidget(new GameContext(RuntimeEnvironment.getApplication(),
                folder.getRoot().getPath(), new ScriptEngine()), "none.cfg");
    }
}
