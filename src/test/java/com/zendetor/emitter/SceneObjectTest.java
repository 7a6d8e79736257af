/*
 * Checks SceneGroup and the base scene-object behaviour behind it: script loading from a theme
 * folder, command dispatch by name, animator bookkeeping, string parameters, the draw path, hit
 * testing, shaders and destroy. Each test builds a GameContext on a fresh temporary folder and
 * ScriptEngine, so the object reads whatever theme.xml and shader files are written there. Scripts
 * are CallMethod tags, built with TestThemes helpers, that call setters back on the object under
 * the model name "snow". The test then reads state back through getter commands. Animators append
 * to the shared frames list, which makes the order of steps within a frame visible.
 */
package com.zendetor.emitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static theme_engine.TestThemes.call;
import static theme_engine.TestThemes.function;

import android.view.MotionEvent;

import com.cmcm.gl.engine.c3dengine.Engine;
import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.theme.engine.core.GameContext;
import com.theme.engine.core.HitTarget;
import com.theme.engine.core.env.TouchState;
import com.theme.engine.core.scene.animation.Animator;
import com.theme.engine.core.scene.animation.RepeatAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import theme_engine.TestThemes;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class SceneObjectTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ScriptEngine engine = new ScriptEngine();
    /**
     * Shared log filled by Recorder animators, renderers and frame handlers in the order they run.
     */
    private final List<String> frames = new ArrayList<String>();
    private GameContext context;
    private SceneGroup object;

    @Before
    public void setUp() {
        // Using the temporary folder as the theme root lets loadScript and applyParameters find
        // the files that TestThemes writes.
        context = new GameContext(RuntimeEnvironment.getApplication(), folder.getRoot().getPath(), engine);
        object = new SceneGroup(context);
    }

    private static ParameterObject f(float value) {
        return new ParameterObject(value);
    }

    /**
     * The float 0 is only filler; commands such as addAnimator read mOValue.
     */
    private static ParameterObject o(Object value) {
        ParameterObject parameter = new ParameterObject(0f);
        parameter.mOValue = value;
        return parameter;
    }

    /**
     * Runs a getter command and reads its float result; for example, get("getX") returns the x
     * position.
     */
    private float get(String getter) {
        return object.dispatchCommand(getter).mFValue;
    }

    /** An animator that notes its frames under its name. */
    private class Recorder extends RepeatAnimator {
        final String name;

        Recorder(String name) {
            this.name = name;
        }

        @Override
        public void update() {
            frames.add(name);
        }

        /**
         * Exposes the inherited repeatCount so tests can see what addRepeatAnimator stored.
         */
        int repeats() {
            return repeatCount;
        }
    }

    /**
     * Builds a CallMethod that calls the given setter on "snow" with one float argument.
     */
    private static String setter(String method, String value) {
        return call("snow", method, value, "float", null);
    }

    @Test
    public void loadScriptRunsInitAndAttachesEachHook() throws Exception {
        TestThemes.load(folder.getRoot(), engine, "<Model name=\"snow\"><Script/>"
                + function("init", setter("setX", "5"))
                + function("onUpdate", setter("setY", "7"))
                + function("onDraw", setter("setZ", "3"))
                + function("onTouchDown", setter("setAlpha", "0.5"))
                + function("onTouchUp", setter("setRotationX", "9"))
                + function("onIconStartDrag", setter("setScaleX", "2"))
                + function("onDesktopEffectStart", setter("setScaleY", "4"))
                + "</Model>");
        // Reset first, because touchMoveEnabled is static and another test may have left it true.
        TouchState.touchMoveEnabled = false;

        // Loading runs init at once, so x is 5, while onUpdate waits for a draw, so y is still 0.
        object.loadScript("snow");
        assertEquals(5, get("getX"), 0);
        assertEquals(0, get("getY"), 0);
        // The object registers itself with the engine's function provider under the model name,
        // which is how CallMethod tags targeting "snow" reach it.
        assertSame(object, engine.getFunctionProvider().get("snow"));
        // With no onTouchMove function, the flag stays false.
        assertFalse(TouchState.touchMoveEnabled);

        // One draw runs both onUpdate and onDraw.
        object.dispatchDraw();
        assertEquals(7, get("getY"), 0);
        assertEquals(3, get("getZ"), 0);
        object.notifyAnimators(MotionEvent.ACTION_DOWN);
        assertEquals(0.5f, get("getAlpha"), 0);
        object.notifyAnimators(MotionEvent.ACTION_UP);
        assertEquals(9, get("getRotationX"), 0);
        // The sensor manager's events reach the onIconStartDrag and onDesktopEffectStart hooks.
        context.getSensorManager().iconStartDrag();
        assertEquals(2, get("getScaleX"), 0);
        context.getSensorManager().desktopEffectStart();
        assertEquals(4, get("getScaleY"), 0);

        // The same events fire again after destroy; the test only requires that this does not
        // throw.
        object.destroy();
        context.getSensorManager().iconStartDrag();
        context.getSensorManager().desktopEffectStart();
    }

    @Test
    public void onDrawStartTakesPrecedenceOverOnUpdate() throws Exception {
        TestThemes.load(folder.getRoot(), engine, "<Model name=\"snow\"><Script/>"
                + function("onDrawStart", setter("setX", "1"))
                + function("onUpdate", setter("setX", "2"))
                + function("onTouchMove", setter("setY", "6"))
                + "</Model>");

        object.loadScript("snow");
        object.dispatchDraw();

        // Only onDrawStart ran and set x to 1; onUpdate, which would set x to 2, does not run when
        // both are present.
        assertEquals(1, get("getX"), 0);
        assertEquals(2, object.getAnimatorCount());
        // Defining onTouchMove turns the static touch-move flag on.
        assertTrue(TouchState.touchMoveEnabled);
        object.notifyAnimators(MotionEvent.ACTION_MOVE);
        assertEquals(6, get("getY"), 0);
    }

    @Test
    public void setTouchListenerRunsTheNamedFunctions() throws Exception {
        TestThemes.load(folder.getRoot(), engine, "<Model name=\"snow\"><Script/>"
                + function("init", call("snow", "setTouchListener", "mv,dn,up", "string,string,string", null))
                + function("mv", setter("setX", "8"))
                + function("dn", setter("setY", "4"))
                + "</Model>");

        object.loadScript("snow");
        // The listener names are given in move, down, up order, so a move event runs mv and a down
        // event runs dn.
        object.notifyAnimators(MotionEvent.ACTION_MOVE);
        object.notifyAnimators(MotionEvent.ACTION_DOWN);

        assertEquals(8, get("getX"), 0);
        assertEquals(4, get("getY"), 0);
    }

    /**
     * The hdpi qualifier fixes display density at 1.5, which the dp setter below depends on.
     */
    @Test
    @Config(qualifiers = "hdpi")
    public void dispatchCommandSetsAndGetsTheObject() {
        Object3d child = new Object3d();
        object.getNode().addChild(child);
        // The object's depth-test state follows its child's flag, so toggling the child flips
        // isDepthTestEnabled.
        child.depthTestEnabled(true);
        assertTrue(object.isDepthTestEnabled());
        child.depthTestEnabled(false);
        assertFalse(object.isDepthTestEnabled());

        object.dispatchCommand("setX", f(1));
        // setYdp converts dp to pixels: 10 dp at hdpi density 1.5 gives 15, as checked below.
        object.dispatchCommand("setYdp", f(10));
        object.dispatchCommand("setZ", f(3));
        object.dispatchCommand("setRotationY", f(30));
        // Takes the x, y and z scale in that order: 2, 3 and 4.
        object.dispatchCommand("setScaleAll", f(2), f(3), f(4));
        object.dispatchCommand("setAlpha", f(0.25f));
        object.dispatchCommand("setDepthTestEnabled", new ParameterObject(true));
        // The float 2.9 is truncated to face type 2.
        object.dispatchCommand("setRenderFaceType", f(2.9f));
        object.dispatchCommand("setLightPosition", f(1), f(2), f(3));

        assertEquals(1, get("getX"), 0);
        assertEquals(15, get("getY"), 0);
        assertEquals(3, get("getZ"), 0);
        assertEquals(30, get("getRotationY"), 0);
        assertEquals(3, get("getScaleY"), 0);
        assertEquals(4, get("getScaleZ"), 0);
        assertEquals(0.25f, get("getAlpha"), 0);
        assertTrue(object.isDepthTestEnabled());
        assertEquals(2, object.getNode().getRenderFaceType());
        assertEquals(3, object.getNode().getLightPosition().z, 0);

        // setScale and setScaleUnit combine: 2 followed by 1.5 leaves a scale unit of 3.
        object.dispatchCommand("setScale", f(2));
        object.dispatchCommand("setScaleUnit", f(1.5f));
        assertEquals(3, object.getNode().getScaleUnit(), 0);

        object.dispatchCommand("setVisible", new ParameterObject(false));
        assertFalse(object.dispatchCommand("getVisible").mBValue);
    }

    @Test
    public void animatorCommandsAddRepeatAndRemoveAfterTheFrame() {
        Recorder plain = new Recorder("plain");
        Recorder repeat = new Recorder("repeat");

        object.dispatchCommand("addAnimator", o(plain));
        // Adding the same animator twice keeps only one entry.
        object.dispatchCommand("addAnimator", o(plain));
        // The repeat count is truncated from 3.7 to 3.
        object.dispatchCommand("addRepeatAnimator", o(repeat), f(3.7f));
        // A parameter that is not an animator is ignored, so the count stays at two.
        object.dispatchCommand("addRepeatAnimator", o("no animator"), f(2));
        assertEquals(2, get("getAnimatorNum"), 0);
        assertEquals(3, repeat.repeats());

        // Removal is deferred: the animator stays counted and still runs in the next frame, and
        // the count drops to 1 only after that frame.
        object.dispatchCommand("removeAnimator", o(plain));
        assertTrue(object.dispatchCommand("hasAnimator").mBValue);
        assertEquals(2, object.getAnimatorCount());
        object.dispatchDraw();
        assertEquals(List.of("plain", "repeat"), frames);
        assertEquals(1, object.getAnimatorCount());

        // Removing all animators takes effect at once, without waiting for a draw.
        object.dispatchCommand("removeAllAnimators");
        assertFalse(object.dispatchCommand("hasAnimator").mBValue);
    }

    @Test
    public void applyParametersSetsTheObjectFromStrings() throws Exception {
        // Shader parameters name files, which are read from the theme folder that setUp gave the
        // context.
        TestThemes.write(folder.getRoot(), "v.glsl", "vertex");
        TestThemes.write(folder.getRoot(), "f.glsl", "fragment");
        Map<String, String> map = new HashMap<String, String>();
        // scale sets the node's scale unit, not its per-axis scale.
        map.put("scale", "2");
        map.put("alpha", "0.5");
        // These keys are lower case (rotationx, facetype, cullface), matching the names
        // applyParameters looks for.
        map.put("rotationx", "10");
        map.put("x", "4");
        map.put("z", "-6");
        map.put("depthTestEnabled", "true");
        map.put("facetype", "1");
        // cullface set to true leaves double-sided rendering off.
        map.put("cullface", "true");
        map.put("shader_v", "v.glsl");
        map.put("shader_f", "f.glsl");

        assertSame(object, BaseSceneObject.applyParameters(map, object));

        Object3d node = object.getNode();
        assertEquals(2, node.getScaleUnit(), 0);
        assertEquals(0.5f, node.alpha(), 0);
        assertEquals(10, node.rotation().x, 0);
        assertEquals(4, node.position().x, 0);
        assertEquals(-6, node.position().z, 0);
        assertTrue(node.depthTestEnabled());
        assertEquals(1, node.getRenderFaceType());
        assertFalse(node.doubleSidedEnabled());
        assertEquals("vertex", node.getCustomShader().getVertexSource());
        assertEquals("fragment", node.getCustomShader().getFragmentSource());
    }

    @Test
    public void dispatchDrawRunsAnimatorsThenTheFrame() {
        // With no animators and no frame handler, the renderer runs and the node is drawn once.
        object.setRenderer(() -> frames.add("render"));
        object.dispatchDraw();
        assertEquals(List.of("render"), frames);
        assertEquals(1, object.getNode().getDrawCount());

        frames.clear();
        // This animator removes itself mid-update, and the count it logs is still 1 because
        // removal waits until the frame ends.
        object.addAnimator(new Recorder("animator") {
            @Override
            public void update() {
                super.update();
                object.removeAnimator(this);
                frames.add("count " + object.getAnimatorCount());
            }
        });
        // A frame handler runs after the animators and takes the place of the renderer and the
        // node draw: the log has no "render" entry and the draw count stays at 1.
        object.setFrameHandler(() -> frames.add("frame"));
        object.dispatchDraw();
        assertEquals(List.of("animator", "count 1", "frame"), frames);
        assertEquals(1, object.getNode().getDrawCount());
        assertEquals(0, object.getAnimatorCount());

        frames.clear();
        // An invisible object skips the animators, the frame handler and the renderer entirely.
        object.setVisible(false);
        object.dispatchDraw();
        assertTrue(frames.isEmpty());

        object.setVisible(true);
        object.setFrameHandler(null);
        // Zero alpha also keeps the node from being drawn, even with the frame handler cleared.
        object.setAlpha(0);
        object.dispatchDraw();
        assertEquals(1, object.getNode().getDrawCount());
    }

    @Test
    public void hitTestAnswersInsideTheBoxOfAHitTarget() {
        // Position 10,20 with scale 4 gives a box from 8 to 12 on x and 18 to 22 on y, since the
        // box spans half the scale each way.
        object.getPosition().setAll(10, 20, 0);
        object.getScale().setAll(4, 4, 1);
        object.calculateBounds();
        // The point is inside the box, but with no hit target set there is no hit.
        assertNull(object.hitTest(10, 20));

        object.setHitTarget(new HitTarget() {
        });
        // (11,21) lies inside the box; (13,20) is past the right edge at 12.
        assertSame(object, object.hitTest(11, 21));
        assertNull(object.hitTest(13, 20));
    }

    @Test
    public void shadersComeFromSourcesAndResources() {
        object.setShaderSource("v", "f");
        assertEquals("f", object.getNode().getCustomShader().getFragmentSource());

        // Resource-based shaders load through Engine's context, so it must be set before
        // setShaderIds.
        Engine.setContext(RuntimeEnvironment.getApplication());
        // These are the Android framework's raw colour-fade shaders, checked only for the GLSL
        // names they contain.
        object.setShaderIds(com.android.internal.R.raw.color_fade_vert, com.android.internal.R.raw.color_fade_frag);
        assertTrue(object.getNode().getCustomShader().getVertexSource().contains("gl_Position"));
        assertTrue(object.getNode().getCustomShader().getFragmentSource().contains("gl_FragColor"));
    }

    @Test
    public void destroyDropsTheNode() {
        Object3d node = object.getNode();
        // destroy destroys the node and clears the object's reference to it.
        object.destroy();
        assertTrue(node.isDestroyed());
        assertNull(object.getNode());
    }

    @Test
    public void sceneWrapperDraws() {
        // SceneWrapper follows the same draw path, so one dispatchDraw draws its node once.
        SceneWrapper wrapper = new SceneWrapper(context);
        wrapper.dispatchDraw();
        assertEquals(1, wrapper.getNode().getDrawCount());
    }
}
