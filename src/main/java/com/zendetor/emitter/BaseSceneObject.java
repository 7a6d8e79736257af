/*
 * Wraps a 3D engine node as a scriptable scene object. Transforms, alpha, shaders and depth and
 * face settings go straight to the node, while this object keeps visibility, an animator list and
 * the script hooks. Each frame, dispatchDraw runs onPreDraw, updates the animators (or the
 * renderer when there are none), calls the frame handler or draw, flushes animators queued for
 * removal, then calls onPostDraw. Scripts reach the object through dispatchCommand by function
 * name, and loadScript attaches script-driven animators and sensor listeners for whichever script
 * hooks exist. Most methods dereference node, so a node must be set before they are called.
 */
package com.zendetor.emitter;

import com.theme.engine.core.GameContext;
import com.theme.engine.core.HitTarget;
import com.theme.engine.core.SensorListener;
import com.theme.engine.core.env.TouchState;
import com.theme.engine.core.util.DensityUtils;
import com.cmcm.gl.engine.c3dengine.Engine;
import com.cmcm.gl.engine.c3dengine.objects.Object3d;
import com.cmcm.gl.engine.c3dengine.objects.RenderState;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.ShaderProgram;
import com.cmcm.gl.engine.shader.source.ShaderSource;
import com.theme.engine.core.scene.animation.Animator;
import com.theme.engine.core.scene.animation.AnimationListener;
import com.theme.engine.core.scene.animation.RepeatAnimator;

import java.util.ArrayList;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;
import theme_engine.script.ScriptEngine;

public class BaseSceneObject implements FunctionProvider {
    private static final String SCENE_OBJECT_NAME = "SceneObject";
    public GameContext context;
    /**
     * Effective scale unit pushed to the node; it always equals scaleBase times the last value
     * passed to setScaleUnit.
     */
    protected float scaleUnit = 1.0f;
    /**
     * Base factor stored by setScale(scale, unit) and multiplied into every later setScaleUnit
     * call.
     */
    private float scaleBase = 1.0f;
    /**
     * When false, dispatchDraw returns at once, so animators stop updating as well as drawing.
     */
    protected boolean visible = true;
    /**
     * When set, it replaces draw() in dispatchDraw.
     */
    protected FrameHandler frameHandler;
    protected SceneGroup parentGroup;
    protected Object3d node;
    /**
     * Rendered from updateAnimators only while the animator list is empty.
     */
    protected Renderer renderer;
    protected String scriptName;
    protected HitTarget hitTarget;
    /**
     * Updated in insertion order every frame. Removals are queued in pendingRemoval and applied
     * after drawing, so the list is not shrunk while updateAnimators walks it.
     */
    private ArrayList animators = new ArrayList();
    private ArrayList pendingRemoval = new ArrayList();
    /**
     * Script function names stored by the setTouchListener command, in the order move, down, up.
     */
    private String touchDownName, touchMoveName, touchUpName;
    /**
     * Registered with the sensor manager by loadScript and unregistered in destroy.
     */
    private SensorListener iconDragListener, desktopEffectListener;
    protected ScriptEngine scriptEngine;
    /**
     * Id handed out by the script engine in loadScript; it stays 0 until then.
     */
    protected int scriptId = 0;
    /**
     * Keys read from a string map by applyParameters.
     */
    public static final String SHADER_V = "shader_v";
    public static final String SHADER_F = "shader_f";
    public static final String DEPTH_TEST_ENABLED = "depthTestEnabled";
    public static final String ROTATIONX = "rotationx";
    public static final String ROTATIONY = "rotationy";
    public static final String ALPHA = "alpha";
    public static final String SCALE = "scale";
    public static final String X = "x";
    public static final String Y = "y";
    public static final String Z = "z";
    public static final String FACETYPE = "facetype";
    public static final String CULLFACE = "cullface";
    /**
     * Function names answered by dispatchCommand; the GET_ and query names return a value, the
     * rest return null.
     */
    public static final String GET_X = "getX";
    public static final String GET_Y = "getY";
    public static final String GET_Z = "getZ";
    public static final String GET_ROTATION_X = "getRotationX";
    public static final String GET_ROTATION_Y = "getRotationY";
    public static final String GET_ROTATION_Z = "getRotationZ";
    public static final String GET_SCALE_X = "getScaleX";
    public static final String GET_SCALE_Y = "getScaleY";
    public static final String GET_SCALE_Z = "getScaleZ";
    public static final String GET_ALPHA = "getAlpha";
    public static final String GET_VISIBLE = "getVisible";
    public static final String SET_X = "setX";
    public static final String SET_Y = "setY";
    public static final String SET_Z = "setZ";
    public static final String SET_XDP = "setXdp";
    public static final String SET_YDP = "setYdp";
    public static final String SET_ZDP = "setZdp";
    public static final String SET_ROTATION_X = "setRotationX";
    public static final String SET_ROTATION_Y = "setRotationY";
    public static final String SET_ROTATION_Z = "setRotationZ";
    public static final String SET_SCALE = "setScale";
    public static final String SET_SCALE_X = "setScaleX";
    public static final String SET_SCALE_Y = "setScaleY";
    public static final String SET_SCALE_Z = "setScaleZ";
    public static final String SET_SCALE_ALL = "setScaleAll";
    public static final String SET_ALPHA = "setAlpha";
    public static final String SET_VISIBLE = "setVisible";
    public static final String DISPATCH_DRAW = "dispatchDraw";
    public static final String DRAW = "draw";
    public static final String ADD_ANIMATOR = "addAnimator";
    public static final String ADD_REPEAT_ANIMATOR = "addRepeatAnimator";
    public static final String REMOVE_ANIMATOR = "removeAnimator";
    public static final String HAS_ANIMATOR = "hasAnimator";
    public static final String GET_ANIMATOR_NUM = "getAnimatorNum";
    public static final String SET_TOUCH_LISTENER = "setTouchListener";
    public static final String SET_DEPTH_TEST_ENABLED = "setDepthTestEnabled";
    public static final String SET_RENDER_FACE_TYPE = "setRenderFaceType";
    public static final String SET_LIGHT_POSITION = "setLightPosition";
    public static final String REMOVE_ALL_ANIMATORS = "removeAllAnimators";
    public static final String SET_SCALE_UNIT = "setScaleUnit";
    public static final String NAME = "name";

    public BaseSceneObject(GameContext context) {
        this.context = context;
    }


    public BaseSceneObject(GameContext context, Object3d node) {
        this.context = context;
        setNode(node);
    }

    /**
     * Each key present in the map is parsed from its string value and applied; keys that are
     * missing leave that property as it is. A non-numeric number string throws
     * NumberFormatException, and parseBoolean gives false for anything but "true" in any case. A
     * null map or object returns the object unchanged, and the same object is returned so calls
     * can be chained.
     */
    public static BaseSceneObject applyParameters(Map map, BaseSceneObject object) {
        if (object == null || map == null) {
            return object;
        }
        if (map.containsKey(SCALE)) {
            // Goes through setScale, so scaleBase becomes this value and the scale unit resets to
            // it, e.g. "2" gives scaleUnit 2.
            object.setScale(Float.parseFloat((String) map.get(SCALE)));
        }
        if (map.containsKey(ALPHA)) {
            object.setAlpha(Float.parseFloat((String) map.get(ALPHA)));
        }
        if (map.containsKey(ROTATIONX)) {
            object.getRotation().x = Float.parseFloat((String) map.get(ROTATIONX));
        }
        if (map.containsKey(ROTATIONY)) {
            object.getRotation().y = Float.parseFloat((String) map.get(ROTATIONY));
        }
        if (map.containsKey(DEPTH_TEST_ENABLED)) {
            object.setDepthTestEnabled(Boolean.parseBoolean((String) map.get(DEPTH_TEST_ENABLED)));
        }
        if (map.containsKey(X)) {
            object.getPosition().x = Float.parseFloat((String) map.get(X));
        }
        if (map.containsKey(Y)) {
            object.getPosition().y = Float.parseFloat((String) map.get(Y));
        }
        if (map.containsKey(Z)) {
            object.getPosition().z = Float.parseFloat((String) map.get(Z));
        }
        if (map.containsKey(FACETYPE)) {
            object.setRenderFaceType(Integer.parseInt((String) map.get(FACETYPE)));
        }
        if (map.containsKey(CULLFACE)) {
            // The value is inverted: cullface "true" turns double-sided rendering off, and "false"
            // turns it on.
            object.setDoubleSided(!Boolean.parseBoolean((String) map.get(CULLFACE)));
        }
        // Both shader keys must be present; a single one is ignored.
        if (map.containsKey(SHADER_V) && map.containsKey(SHADER_F)) {
            object.setShaderFiles((String) map.get(SHADER_V), (String) map.get(SHADER_F));
        }
        return object;
    }

    /**
     * Bounds are recalculated right after the touch animator is attached, from the node's current
     * geometry.
     */
    private void addTouchScript(String moveName, String downName, String upName) {
        addAnimator(new TouchScript(this, moveName, downName, upName));
        calculateBounds();
    }

    public void draw() {
        // Only an alpha of exactly 0 skips drawing; 0.01 still draws.
        if (this.node.alpha() != 0) {
            this.node.dispatchDraw();
        }
    }

    public void onEnter() {
    }

    public void onPreDraw() {
    }

    public void dispatchDraw() {
        if (!this.visible) {
            return;
        }
        onPreDraw();
        // Animators update before drawing, so values they change show in this same frame.
        updateAnimators();
        if (this.frameHandler != null) {
            this.frameHandler.handleFrame();
        } else {
            draw();
        }
        // Removal waits until after drawing, so an animator removed during update or draw stays in
        // the list until the frame ends.
        removePendingAnimators();
        onPostDraw();
    }

    public void onDestroy() {
    }

    public BaseSceneObject getParentGroup() {
        return this.parentGroup;
    }

    /**
     * Each animator gets onRemoved and is queued, then the queue is flushed at once, so the list
     * is empty on return.
     */
    public void clearAnimators() {
        if (!this.animators.isEmpty()) {
            for (int i = 0; i < this.animators.size(); i++) {
                removeAnimator((Animator) this.animators.get(i));
            }
        }
        removePendingAnimators();
    }

    /**
     * Returns this only when a hit target is set and the node reports a hit at (x, y); otherwise
     * it returns null.
     */
    public BaseSceneObject hitTest(float x, float y) {
        if (getHitTarget() == null) {
            return null;
        }
        if (this.node.getHittingObjectTarget(x, y, false) == null) {
            return null;
        }
        return this;
    }

    @Override
    public ParameterObject dispatchCommand(String functionName, ParameterObject... parameters) {
        if (SET_X.equals(functionName)) {
            this.getPosition().x = parameters[0].mFValue;
        } else if (SET_Y.equals(functionName)) {
            this.getPosition().y = parameters[0].mFValue;
        } else if (SET_Z.equals(functionName)) {
            this.getPosition().z = parameters[0].mFValue;
        } else if (SET_XDP.equals(functionName)) {
            // The dp variants convert density-independent units to pixels before writing the
            // position.
            this.getPosition().x = DensityUtils.dpToPx(parameters[0].mFValue);
        } else if (SET_YDP.equals(functionName)) {
            this.getPosition().y = DensityUtils.dpToPx(parameters[0].mFValue);
        } else if (SET_ZDP.equals(functionName)) {
            this.getPosition().z = DensityUtils.dpToPx(parameters[0].mFValue);
        } else if (SET_ROTATION_X.equals(functionName)) {
            this.getRotation().x = parameters[0].mFValue;
        } else if (SET_ROTATION_Y.equals(functionName)) {
            this.getRotation().y = parameters[0].mFValue;
        } else if (SET_ROTATION_Z.equals(functionName)) {
            this.getRotation().z = parameters[0].mFValue;
        } else if (SET_SCALE.equals(functionName)) {
            // SET_SCALE goes through scaleBase and scaleUnit, while the per-axis and setScaleAll
            // commands write the node's scale vector directly and bypass both.
            this.setScale(parameters[0].mFValue);
        } else if (SET_SCALE_X.equals(functionName)) {
            this.getScale().x = parameters[0].mFValue;
        } else if (SET_SCALE_Y.equals(functionName)) {
            this.getScale().y = parameters[0].mFValue;
        } else if (SET_SCALE_Z.equals(functionName)) {
            this.getScale().z = parameters[0].mFValue;
        } else if (SET_SCALE_ALL.equals(functionName)) {
            float x = parameters[0].mFValue;
            float y = parameters[1].mFValue;
            float z = parameters[2].mFValue;
            this.getScale().setAll(x, y, z);
        } else if (SET_ALPHA.equals(functionName)) {
            setAlpha(parameters[0].mFValue);
        } else if (SET_VISIBLE.equals(functionName)) {
            setVisible(parameters[0].mBValue);
        } else if (SET_SCALE_UNIT.equals(functionName)) {
            this.setScaleUnit(parameters[0].mFValue);
        } else if (SET_DEPTH_TEST_ENABLED.equals(functionName)) {
            this.setDepthTestEnabled(parameters[0].mBValue);
        } else if (SET_RENDER_FACE_TYPE.equals(functionName)) {
            // The face type arrives as a float and is truncated, so 2.9 becomes 2.
            this.setRenderFaceType((int) parameters[0].mFValue);
        } else if (SET_LIGHT_POSITION.equals(functionName)) {
            this.setLightPosition(parameters[0].mFValue, parameters[1].mFValue, parameters[2].mFValue);
        } else if (GET_X.equals(functionName)) {
            return new ParameterObject(this.getPosition().x);
        } else if (GET_Y.equals(functionName)) {
            return new ParameterObject(this.getPosition().y);
        } else if (GET_Z.equals(functionName)) {
            return new ParameterObject(this.getPosition().z);
        } else if (GET_ROTATION_X.equals(functionName)) {
            return new ParameterObject(this.getRotation().x);
        } else if (GET_ROTATION_Y.equals(functionName)) {
            return new ParameterObject(this.getRotation().y);
        } else if (GET_ROTATION_Z.equals(functionName)) {
            return new ParameterObject(this.getRotation().z);
        } else if (GET_SCALE_X.equals(functionName)) {
            return new ParameterObject(this.getScale().x);
        } else if (GET_SCALE_Y.equals(functionName)) {
            return new ParameterObject(this.getScale().y);
        } else if (GET_SCALE_Z.equals(functionName)) {
            return new ParameterObject(this.getScale().z);
        } else if (GET_ALPHA.equals(functionName)) {
            return new ParameterObject(this.getAlpha());
        } else if (GET_VISIBLE.equals(functionName)) {
            return new ParameterObject(this.isVisible());
        } else if (DISPATCH_DRAW.equals(functionName)) {
            dispatchDraw();
        } else if (DRAW.equals(functionName)) {
            draw();
        } else if (ADD_ANIMATOR.equals(functionName)) {
            addAnimator((Animator) parameters[0].mOValue);
        } else if (REMOVE_ANIMATOR.equals(functionName)) {
            removeAnimator((Animator) parameters[0].mOValue);
        } else if (REMOVE_ALL_ANIMATORS.equals(functionName)) {
            removeAllAnimators();
        } else if (ADD_REPEAT_ANIMATOR.equals(functionName)) {
            // Objects that are not a RepeatAnimator are silently ignored; the repeat count is
            // truncated from a float, e.g. 3.7 gives 3.
            Object obj = parameters[0].mOValue;
            if (obj instanceof RepeatAnimator) {
                RepeatAnimator animator = (RepeatAnimator) obj;
                animator.setRepeatCount((int) parameters[1].mFValue);
                addAnimator(animator);
            }
        } else if (HAS_ANIMATOR.equals(functionName)) {
            // Animators queued for removal still count here and in getAnimatorNum until the end of
            // the frame.
            return new ParameterObject(!this.animators.isEmpty());
        } else if (GET_ANIMATOR_NUM.equals(functionName)) {
            return new ParameterObject(this.getAnimatorCount());
        } else if (SET_TOUCH_LISTENER.equals(functionName)) {
            this.touchMoveName = parameters[0].mSValue;
            this.touchDownName = parameters[1].mSValue;
            this.touchUpName = parameters[2].mSValue;
            addTouchScript(this.touchMoveName, this.touchDownName, this.touchUpName);
        }
        return null;
    }


    public void setLightPosition(float x, float y, float z) {
        node.setLightPosition(x, y, z);
    }

    /**
     * Duplicates are rejected by contains, so attach runs only on the first add. An animator
     * already queued for removal is still in the list, so adding it again does nothing and it is
     * dropped when the queue is flushed.
     */
    public void addAnimator(Animator animator) {
        if (!this.animators.contains(animator)) {
            animator.attach(this);
            this.animators.add(animator);
        }
    }

    public void setFrameHandler(FrameHandler frameHandler) {
        this.frameHandler = frameHandler;
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setParentGroup(SceneGroup parentGroup) {
        this.parentGroup = parentGroup;
    }

    public void setHitTarget(HitTarget hitTarget) {
        this.hitTarget = hitTarget;
    }

    public void prepare(RenderState renderState) {
        this.node.prepare(renderState);
    }

    public void setNode(Object3d node) {
        this.node = node;
    }

    public void setVisible(Boolean visible) {
        // The Boolean argument is unboxed for the comparison, so passing null throws.
        if (visible != this.visible) {
            this.visible = visible;
        }
    }


    /**
     * The object is registered under scriptName before the id is taken and init runs, so init can
     * already call back into dispatchCommand. The script engine comes from the context, and
     * animators are attached only after init has returned.
     */
    public void loadScript(String scriptName) {
        scriptEngine = this.context.getScriptEngine();
        this.scriptName = scriptName;
        scriptEngine.getFunctionProvider().register(this.scriptName, this);
        scriptId = scriptEngine.newScriptId();
        scriptEngine.callFunction(scriptId, this.scriptName, "init");
        // Because this is an else-if, a script that defines both onDrawStart and onUpdate gets
        // only the onDrawStart animator.
        if (scriptEngine.hasFunction(this.scriptName, "onDrawStart")) {
            addAnimator(new OnDrawStartScript(this));
        }else if (scriptEngine.hasFunction(this.scriptName, "onUpdate")) {
            addAnimator(new OnUpdateScript(this));
        }
        if (scriptEngine.hasFunction(this.scriptName, "onIconStartDrag")) {
            iconDragListener = new OnIconDragScript(this);
            context.getSensorManager().register(iconDragListener);
        }
        if (scriptEngine.hasFunction(this.scriptName, "onDesktopEffectStart")) {
            desktopEffectListener = new OnDesktopEffectScript(this);
            context.getSensorManager().register(desktopEffectListener);
        }
        if (scriptEngine.hasFunction(this.scriptName, "onDraw")) {
            addAnimator(new OnDrawScript(this));
        }
        // Any one of the three touch hooks attaches a single OnTouchScript, and the bounds are
        // then recalculated for hit tests.
        if (scriptEngine.hasFunction(this.scriptName, "onTouchMove") || scriptEngine.hasFunction(this.scriptName, "onTouchDown") || scriptEngine.hasFunction(this.scriptName, "onTouchUp")) {
            if (scriptEngine.hasFunction(this.scriptName, "onTouchMove")) {
                // This is a static flag, so once any script defines onTouchMove it is enabled for
                // every object.
                TouchState.touchMoveEnabled = true;
            }
            addAnimator(new OnTouchScript(this));
            calculateBounds();
        }
    }

    public void setShaderSource(String vertexShaderSources, String fragmentShaderSources) {
        node.setCustomShader(new ShaderProgram(vertexShaderSources, fragmentShaderSources));
    }

    public Vector3 getRotation() {
        return this.node.rotation();
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * onDestroy runs first, while the node still exists. After this the node is null, so methods
     * that use it must not be called again.
     */
    public final void destroy() {
        onDestroy();
        context.getSensorManager().unregister(iconDragListener);
        context.getSensorManager().unregister(desktopEffectListener);
        if (this.node != null) {
            this.node.destroy();
            this.node = null;
        }
        this.renderer = null;
    }

    /**
     * Checks the node and then only its direct children, one level deep; the first child with
     * depth testing enabled makes the result true.
     */
    public boolean isDepthTestEnabled() {
        boolean depthTestEnabled = false;
        if (this.node.depthTestEnabled()) {
            return true;
        } else if (this.node.numChildren() > 0) {
            for (int i = 0; i < this.node.numChildren(); i++) {
                if (this.node.getChildAt(i).depthTestEnabled()) {
                    depthTestEnabled = true;
                    break;
                }
            }
        }
        return depthTestEnabled;
    }

    public void setDoubleSided(boolean enabled) {
        this.node.doubleSidedEnabled(enabled);
    }

    /**
     * Each queued animator is removed by equality, one occurrence per queue entry, and the queue
     * is then cleared.
     */
    public void removePendingAnimators() {
        if (!pendingRemoval.isEmpty()) {
            for (int i = 0; i < this.pendingRemoval.size(); i++) {
                this.animators.remove(this.pendingRemoval.get(i));
            }
            this.pendingRemoval.clear();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList getAnimators() {
        return this.animators;
    }

    public void removeAllAnimators() {
        clearAnimators();
    }

    public void setScaleUnit(float scaleUnit) {
        // Example: after setScale(2), scaleBase is 2, so setScaleUnit(0.5) stores 2 × 0.5 = 1.0
        // and pushes it to the node.
        this.scaleUnit = this.scaleBase * scaleUnit;
        this.node.setScaleUnit(this.scaleUnit);
    }

    public float getAlpha() {
        return this.node.alpha();
    }

    /**
     * Uses a unit of 1, so the effective scale unit equals the given scale.
     */
    public void setScale(float scale) {
        this.setScale(scale, 1);
    }

    public String getScriptName() {
        return scriptName;
    }

    public void onLoad() {
    }

    /**
     * The renderer runs only when there are no animators; with even one animator it is not
     * invoked.
     */
    public void updateAnimators() {
        if (!animators.isEmpty()) {
            for (int i = 0; i < animators.size(); i++) {
                Animator animator = (Animator) animators.get(i);
                animator.update();
            }
        } else if (this.renderer != null) {
            this.renderer.render();
        }

    }

    public int getAnimatorCount() {
        return this.animators.size();
    }

    public void setRenderFaceType(int type) {
        this.node.setRenderFaceType(type);
    }

    public Vector3 getScale() {
        return this.node.scale();
    }

    public void onPostDraw() {
    }

    public void setAlpha(float alpha) {
        this.node.alpha(alpha);
    }

    public void setDepthTestEnabled(boolean enable) {
        this.node.depthTestEnabled(enable);
    }

    /**
     * The base must be stored before setScaleUnit multiplies it, e.g. setScale(3, 2) gives
     * scaleUnit 6.
     */
    public void setScale(float scale, float scaleUnit) {
        this.scaleBase = scale;
        setScaleUnit(scaleUnit);
    }

    public Vector3 getPosition() {
        return this.node.position();
    }

    public void calculateBounds() {
        node.calAABB();
    }

    public void setShaderIds(int vertexId, int fragmentId) {
        // Shader sources are loaded from resource ids through the engine's global context, not
        // this object's GameContext.
        node.setCustomShader(new ShaderProgram(ShaderSource.load(Engine.getContext(), vertexId), ShaderSource.load(Engine.getContext(), fragmentId)));
    }

    public void removeAnimator(Animator animator) {
        // onRemoved runs immediately, but the animator leaves the list only at the next flush.
        animator.onRemoved();
        this.pendingRemoval.add(animator);
    }

    public void setShaderFiles(String vertexShader, String fragmentShader) {
        // Shader files are resolved through ShaderFactory using this object's GameContext.
        this.node.setCustomShader(ShaderFactory.create(this.context, vertexShader, fragmentShader).build());
    }

    public HitTarget getHitTarget() {
        return this.hitTarget;
    }

    public Object3d getNode() {
        return this.node;
    }

    /**
     * Every animator in the list is cast to AnimationListener, so each must implement it.
     */
    public void notifyAnimators(int event) {
        for (int i = 0; i < this.animators.size(); i++) {
            AnimationListener listener = (AnimationListener) this.animators.get(i);
            listener.onValueChanged(event);
        }
    }
}
