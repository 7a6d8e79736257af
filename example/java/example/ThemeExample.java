/*
 * Runs one theme end to end under Robolectric with native graphics and prints each result. It sets
 * the engine context, a 480x800 display and a shadow gravity sensor, then parses example/theme
 * into a model tree. It builds a snow ParticleSprite from string parameters and a GravityWidget
 * from gravity.cfg, draws five frames of both, then sends one touch and one gravity reading. All
 * setup happens before any scene object is made, and the prints read the same emitter and particle
 * system objects that the later steps change.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.cmcm.gl.engine.c3dengine.Engine;
import com.cmcm.gl.engine.c3dengine.particle.gravity.GravityParticleSystem;
import com.cmcm.gl.engine.c3dengine.utils.CoordinateUtils;
import com.scene.engine.core.sprite.particle.emitter.ParticleEmitter;
import com.theme.engine.core.GameContext;
import com.theme.engine.core.HitTarget;
import com.theme.engine.core.env.DisplayConfig;
import com.zendetor.emitter.BaseSceneObject;
import com.zendetor.emitter.GravityWidget;
import com.zendetor.emitter.ParticleSprite;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import theme_engine.ModelRegistry;
import theme_engine.XmlThemeParser;
import theme_engine.model.Model;
import theme_engine.script.ScriptEngine;

/**
 * The host's part, once: loads example/theme, makes a particle sprite and a gravity widget for its
 * models, runs a few frames, a touch and a gravity reading, and prints what the objects hold.
 * Left out of the plain test run; the README's second command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeExample {
    /**
     * Resolved against the working directory, so the run must start from the project root for
     * example/theme to be found.
     */
    private static final String THEME = new File("example/theme").getAbsolutePath();

    /**
     * Gives the parser "Model" as the one model key, the prefix for model class names, and the
     * file name that follows the theme folder.
     */
    private static final ModelRegistry REGISTRY = new ModelRegistry() {
        public Set getModelKeySet() {
            return Collections.singleton("Model");
        }

        public String getEntityFullClassnamePrefix() {
            return "theme_engine.model.";
        }

        public String getPathSuffix() {
            return "/theme.xml";
        }
    };

    @Test
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        Engine.setContext(app);
        DisplayConfig.width = 480;
        DisplayConfig.height = 800;
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Registered with the shadow SensorManager so that the event sent near the end has a
        // gravity sensor to come from.
        Sensor gravitySensor = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        shadowOf(sensors).addSensor(gravitySensor);

        ScriptEngine engine = new ScriptEngine();
        GameContext context = new GameContext(app, THEME, engine);
        Model theme = new XmlThemeParser(engine, REGISTRY).loadTheme(THEME, null);
        print("models", names(theme));

        ParticleSprite snow = new ParticleSprite(context, "flake.png", 200);
        // Every value is passed as a string, numbers and colours included, and applyParameters
        // reads them onto snow.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put(ParticleSprite.KEY_PARTICLE_WIDTH, "16");
        parameters.put(ParticleSprite.KEY_PARTICLE_HEIGHT, "16");
        parameters.put(ParticleSprite.KEY_PARTICLE_GRAVITY_Y, "-0.4");
        parameters.put(ParticleSprite.KEY_PARTICLE_END_COLOR, "#00ffffff");
        parameters.put(ParticleSprite.KEY_PARTICLE_TYPE, "snow");
        parameters.put(BaseSceneObject.SHADER_V, "snow.vert");
        parameters.put(BaseSceneObject.SHADER_F, "snow.frag");
        ParticleSprite.applyParameters(parameters, snow);
        snow.loadScript("snow");
        snow.setHitTarget(new HitTarget() {
        });
        ParticleEmitter emitter = (ParticleEmitter) snow.getNode();
        // Copied into a TreeMap so the settings print sorted by key, in the same order on each
        // run.
        print("emitter settings", new TreeMap<String, Object>(emitter.getSettings()));
        print("emitter shader", emitter.getCustomShader().getVertexSource().split("\n")[0] + " ...");

        GravityWidget gravity = new GravityWidget(context, "gravity.cfg");
        // A -1 takes the display's dimension, so this asks for 480x800, as GravityWidgetTest shows
        // for the width.
        gravity.setSize(-1, -1);
        gravity.loadScript("gravity");
        gravity.setShaderIds(com.android.internal.R.raw.color_fade_vert, com.android.internal.R.raw.color_fade_frag);
        GravityParticleSystem system = (GravityParticleSystem) gravity.getNode();
        // Entry 0 is read directly, so the theme's gravity.cfg must list a first bitmap that
        // loads.
        print("gravity bitmaps", system.getBitmaps().size() + ", the first "
                + system.getBitmaps().get(0).getWidth() + "x" + system.getBitmaps().get(0).getHeight());

        // Each frame draws snow before the gravity widget, and the gravity size is read only after
        // these draws.
        for (int frame = 0; frame < 5; frame++) {
            snow.dispatchDraw();
            gravity.dispatchDraw();
        }
        print("after 5 frames", "snow rotation z " + snow.getRotation().z + ", particle items "
                + emitter.getParticleItemCount() + ", gravity size " + system.getWidth() + "x" + system.getHeight());

        float[] touch = CoordinateUtils.convertCoordinatesSG(360, 100);
        // The animators hear the ACTION_DOWN only when the hit test answers with snow itself; any
        // other answer, null included, skips the touch.
        if (snow.hitTest(touch[0], touch[1]) == snow) {
            snow.notifyAnimators(MotionEvent.ACTION_DOWN);
        }
        print("after a touch at 360,100", "snow x " + snow.getPosition().x + ", boosting " + emitter.isBoosting());

        // As GravityWidgetTest shows, the reading takes the sent values unchanged, so it should
        // print [2.5, 9.4, 0.3]; gravity is printed alongside as a separate value.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(gravitySensor, new float[]{2.5f, 9.4f, 0.3f}).build());
        print("gravity", "set " + Arrays.toString(system.getGravity()) + ", reading " + Arrays.toString(system.getReading()));
    }

    /**
     * Builds a name with the children's names in parentheses, recursively: a model A with children
     * B and C, where C has a child D, gives "A (B, C (D))".
     */
    private static String names(Model model) {
        StringBuilder names = new StringBuilder(model.getName());
        if (!model.getChildren().isEmpty()) {
            names.append(" (");
            for (int i = 0; i < model.getChildren().size(); i++) {
                names.append(i > 0 ? ", " : "").append(names(model.getChildren().get(i)));
            }
            names.append(")");
        }
        return names.toString();
    }

    private static void print(String what, Object value) {
        System.out.println(what + ": " + value);
    }
}
