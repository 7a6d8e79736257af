/*
 * Drives a ParticleSprite through its command dispatch, its static applyParameters and its draw
 * call under Robolectric. It then checks the results on the ParticleEmitter the sprite wraps, read
 * back through getSettings, item counts and flags. Each test gets a fresh sprite, built in setUp
 * on a 50-particle emitter for "flake.png", so emitter state never carries over between tests. The
 * tests pin down which typed field of a ParameterObject each setter reads and how strings from a
 * parameter map are parsed.
 */
package com.zendetor.emitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.cmcm.gl.engine.color.GLColor;
import com.scene.engine.core.sprite.particle.emitter.ParticleEmitter;
import com.theme.engine.core.GameContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ParticleSpriteTest {
    private ParticleSprite sprite;
    private ParticleEmitter emitter;

    @Before
    public void setUp() {
        GameContext context = new GameContext(RuntimeEnvironment.getApplication(), "theme", new ScriptEngine());
        // The third argument becomes the emitter's particle cap; the first test reads it back as
        // 50 through getMaxParticles.
        sprite = new ParticleSprite(context, "flake.png", 50);
        // The cast holds only while ParticleSprite's node is a ParticleEmitter, and every
        // assertion below reads emitter state through this reference.
        emitter = (ParticleEmitter) sprite.getNode();
    }

    /**
     * Wraps a float in the single-value argument form that dispatchCommand takes.
     */
    private static ParameterObject f(float value) {
        return new ParameterObject(value);
    }

    @Test
    public void spriteDrawsItsEmitter() {
        assertEquals("flake.png", emitter.getParticleResName());
        assertEquals(50, emitter.getMaxParticles());

        sprite.dispatchCommand("setEmitterParticleCount", f(4));
        // Only one point is passed, so the emitter's start box collapses to it: the minimum and
        // maximum both become 120 on X and 40 on Y.
        sprite.dispatchCommand("startEmitter", f(120), f(40));
        // Drawing a frame is what makes the started emitter spawn items, and the item-count check
        // below relies on this call.
        sprite.dispatchDraw();

        assertTrue(emitter.isStarted());
        assertEquals(120f, emitter.getSettings().get("particleStartPositionXMin"));
        assertEquals(120f, emitter.getSettings().get("particleStartPositionXMax"));
        assertEquals(40f, emitter.getSettings().get("particleStartPositionYMin"));
        assertEquals(40f, emitter.getSettings().get("particleStartPositionYMax"));
        assertTrue(emitter.getParticleItemCount() > 0);

        // clear both stops the emitter and drops every live item.
        sprite.clear();
        assertFalse(emitter.isStarted());
        assertEquals(0, emitter.getParticleItemCount());
    }

    @Test
    public void applyParametersReachesTheEmitter() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("alpha", "0.5");
        map.put("particlesMax", "80");
        map.put("particleLifespan", "1200");
        map.put("particleWidth", "12.5");
        map.put("particleStartColor", "#80ff0000");
        map.put("particleEndColor", "blue");
        map.put("isParticleSquareSize", "TRUE");
        map.put("setParticleFloatingSpeedXVariance", "0.3");
        map.put("particleType", "snow");
        map.put("emitterCount", "7");
        // Starting and drawing first gives the emitter a running state, so the final item-count
        // check shows whether applying parameters leaves live items behind.
        sprite.startEmitter(0, 0);
        sprite.dispatchDraw();

        // applyParameters hands back the same sprite it was given.
        assertSame(sprite, ParticleSprite.applyParameters(map, sprite));

        Map<String, Object> settings = emitter.getSettings();
        // alpha lands on the sprite itself, not in the emitter's settings map.
        assertEquals(0.5f, sprite.getAlpha(), 0);
        assertEquals(80, emitter.getMaxParticles());
        assertEquals(1200, settings.get("particleLifespan"));
        assertEquals(12.5f, settings.get("particleWidth"));
        // An eight-digit hex colour is read as ARGB, so 0x80 is the alpha byte; the name "blue"
        // gives opaque blue, 0xff0000ff.
        assertEquals(0x80ff0000, ((GLColor) settings.get("particleStartColor")).argb);
        assertEquals(0xff0000ff, ((GLColor) settings.get("particleEndColor")).argb);
        // The value "TRUE" in capitals still yields Boolean true.
        assertEquals(true, settings.get("isParticleSquareSize"));
        // The map key keeps its "set" prefix, yet the setting is stored without it.
        assertEquals(0.3f, settings.get("particleFloatingSpeedXVariance"));
        assertEquals("snow", settings.get("particleType"));
        // The key emitterCount is stored under a different setting name, emitterParticleCount.
        assertEquals(7, settings.get("emitterParticleCount"));
        // No live particles are expected once the parameters have been applied.
        assertEquals(0, emitter.getParticleItemCount());
    }

    @Test
    public void aBadColourThrowsAfterTheSettingsBeforeIt() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("x", "3");
        map.put("particleEndColor", "not a colour");

        // The map's iteration order is not fixed, yet the next assertion expects x to already be 3
        // when the colour fails, so the exception does not undo parameters already applied.
        assertThrows(IllegalArgumentException.class, () -> ParticleSprite.applyParameters(map, sprite));
        assertEquals(3, sprite.getPosition().x, 0);
        // A short hex string sent through the command path fails with the same exception type.
        assertThrows(IllegalArgumentException.class,
                () -> sprite.dispatchCommand("setParticleStartColor", new ParameterObject("#12")));
    }

    @Test
    public void everyCommandReachesTheEmitter() throws Exception {
        // One value carries a string, a float and a boolean at once, so each setter can take
        // whichever field it reads.
        ParameterObject value = new ParameterObject("#ff00ff00");
        value.mFValue = 3.9f;
        value.mBValue = true;
        // Every static field of ParticleSprite is read, and its value, as a string, is taken as a
        // command name.
        for (Field field : ParticleSprite.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String command = String.valueOf(field.get(null));
            // Only setters run in the loop; setMaxParticles is left out here and dispatched after
            // it.
            if (!command.startsWith("set") || command.equals("setMaxParticles")) {
                continue;
            }
            sprite.dispatchCommand(command, value);
            // The expected settings key is the command without "set", compared case-insensitively;
            // for example, setParticleWidth looks for particleWidth.
            String setting = command.substring(3).toLowerCase();
            assertTrue(command, emitter.getSettings().keySet().stream().anyMatch(k -> k.toLowerCase().equals(setting)));
        }
        // Integer settings truncate the float 3.9 to 3, float settings keep 3.9, booleans take
        // mBValue and string settings take mSValue.
        assertEquals(3, emitter.getSettings().get("particleLifespan"));
        assertEquals(3.9f, emitter.getSettings().get("particleWidth"));
        assertEquals(true, emitter.getSettings().get("isTextureDoubleSide"));
        assertEquals("#ff00ff00", emitter.getSettings().get("particleType"));

        // The particle cap also truncates 3.9 to 3.
        sprite.dispatchCommand("setMaxParticles", value);
        assertEquals(3, emitter.getMaxParticles());
        sprite.dispatchCommand("startBoosting");
        assertTrue(emitter.isBoosting());
        sprite.dispatchCommand("startEmitter", f(1), f(2));
        sprite.dispatchDraw();
        // Killing items both empties the emitter and records killAllParticleItems as true in the
        // settings.
        sprite.dispatchCommand("killAllParticleItems", value);
        assertEquals(0, emitter.getParticleItemCount());
        assertEquals(true, emitter.getSettings().get("killAllParticleItems"));
        // Commands the sprite does not handle itself still reach the base object's setters, such
        // as setX.
        sprite.dispatchCommand("setX", f(9));
        assertEquals(9, sprite.getPosition().x, 0);
    }
}
