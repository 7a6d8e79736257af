/*
 * Wraps a ParticleEmitter as a scriptable scene object, so a particle effect can be set up from a
 * string map of parameters or driven by named script commands. Construction hands a new emitter to
 * the BaseScriptObject base, and the class keeps a typed reference to it; nearly every public
 * method forwards one value to that emitter. Two entry paths lead to the same setters: the static
 * applyParameters parses text values from a map and ends by clearing particle items, while
 * dispatchCommand matches a command name, reads typed fields of ParameterObject arguments, then
 * passes every command on to the base class. draw and clear run the base behaviour first and then
 * the emitter's.
 */
package com.zendetor.emitter;

import android.graphics.Color;

import com.cmcm.gl.engine.color.GLColor;
import com.theme.engine.core.GameContext;
import com.scene.engine.core.sprite.particle.emitter.ParticleEmitter;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * A BaseScriptObject whose emitter object is a ParticleEmitter. Settings can be applied in bulk
 * through applyParameters or one at a time through dispatchCommand, and both routes end in the
 * same public setters, so changing a setter affects both. The class holds no particle setting of
 * its own: every value goes straight to the emitter, so reading one back must go through the
 * emitter.
 */
public class ParticleSprite
        extends BaseScriptObject {
    /**
     * Typed view of the inherited emitterObject. Java runs this initializer only after the base
     * constructor returns, so it reads whatever the base stored there. The cast succeeds only
     * while that object is a ParticleEmitter; otherwise construction throws ClassCastException.
     * draw uses the inherited field, and every other method uses this one.
     */
    private final ParticleEmitter mEmitter = (ParticleEmitter) emitterObject;


    ///////////////////////////////////////////////////////////////////////////////////////////
    // Parameter Keys
    ///////////////////////////////////////////////////////////////////////////////////////////
    // basic
    public static final String KEY_TYPE                                 = "type";
    /**
     * Keys from here to the command section are looked up in the map given to applyParameters,
     * whose values are text. Each key has a matching setter, and an absent key leaves the
     * emitter's current value alone. This key is parsed as an int and is the last one applied,
     * just before the particle items are cleared.
     */
    public static final String KEY_EMITTER_COUNT                        = "emitterCount";
    /**
     * Parsed with Integer.parseInt, so "300" works while "300.0" or an empty string throws
     * NumberFormatException out of applyParameters, and any keys handled before it stay applied.
     */
    public static final String KEY_PARTICLES_MAX                        = "particlesMax";
    /**
     * Integer text, handed unchanged to setGeneratorInterval.
     */
    public static final String KEY_GENERATOR_INTERVAL                   = "generatorInterval";
    /**
     * Float text, so "0.25" and "1" both parse.
     */
    public static final String KEY_GENERATOR_PERCENTAGE_PER_FRAME       = "generatorPercentagePerFrame";
    /**
     * Integer text. A decimal such as "1500.5" fails here, although the matching command truncates
     * floats to int.
     */
    public static final String KEY_PARTICLE_LIFESPAN                    = "particleLifespan";
    public static final String KEY_PARTICLE_LIFE_VARIANCE               = "particleLifeVariance";

    // shape    
    public static final String KEY_PARTICLE_START_POSITION_X_MIN        = "particleStartPositionXMin";
    /**
     * The six position keys are float bounds set independently, so a map may give only a min or
     * only a max; nothing here compares min with max.
     */
    public static final String KEY_PARTICLE_START_POSITION_X_MAX        = "particleStartPositionXMax";
    public static final String KEY_PARTICLE_START_POSITION_Y_MIN        = "particleStartPositionYMin";
    public static final String KEY_PARTICLE_START_POSITION_Y_MAX        = "particleStartPositionYMax";
    public static final String KEY_PARTICLE_START_POSITION_Z_MIN        = "particleStartPositionZMin";
    public static final String KEY_PARTICLE_START_POSITION_Z_MAX        = "particleStartPositionZMax";
    /**
     * Width, height and their variances are floats passed straight through.
     */
    public static final String KEY_PARTICLE_WIDTH                       = "particleWidth";
    public static final String KEY_PARTICLE_WIDTH_VARIANCE              = "particleWidthVariance";
    public static final String KEY_PARTICLE_HEIGHT                      = "particleHeight";
    public static final String KEY_PARTICLE_HEIGHT_VARIANCE             = "particleHeightVariance";
    /**
     * Parsed with Boolean.parseBoolean: only "true" in any letter case gives true, and any other
     * text, including "1" or "yes", gives false rather than an error.
     */
    public static final String KEY_IS_PARTICLE_SQUARE_SIZE              = "isParticleSquareSize";
    public static final String KEY_IS_PARTICLE_CROSS_FLIP               = "isParticleCrossFlip";
    /**
     * Fading times are integer text, parsed with Integer.parseInt.
     */
    public static final String KEY_PARTICLE_FADING_IN_ANIMATION_TIME    = "particleFadingInAnimationTime";
    public static final String KEY_PARTICLE_FADING_OUT_ANIMATION_TIME   = "particleFadingOutAnimationTime";
    /**
     * All four size scale keys are parsed as floats.
     */
    public static final String KEY_PARTICLE_START_SIZE_SCALE            = "particleStartSizeScale";
    public static final String KEY_PARTICLE_START_SIZE_SCALE_VARIANCE   = "particleStartSizeScaleVariance";
    public static final String KEY_PARTICLE_END_SIZE_SCALE              = "particleEndSizeScale";
    public static final String KEY_PARTICLE_END_SIZE_SCALE_VARIANCE     = "particleEndSizeScaleVariance";
    /**
     * Parsed with Color.parseColor and wrapped in a GLColor, so forms such as "#RRGGBB" or
     * "#AARRGGBB" are accepted and unrecognised text throws IllegalArgumentException. It is the
     * first particle key handled after the base parameters.
     */
    public static final String KEY_PARTICLE_END_COLOR                   = "particleEndColor";

    // motion
    public static final String KEY_PARTICLE_GRAVITY_X                   = "particleGravityX";
    public static final String KEY_PARTICLE_GRAVITY_Y                   = "particleGravityY";
    public static final String KEY_PARTICLE_GRAVITY_Z                   = "particleGravityZ";
    public static final String KEY_PARTICLE_FLOATING_SPEED_X            = "particleFloatingSpeedX";
    /**
     * Unlike the other parameter keys, this one carries the set prefix, so a parameter map must
     * use exactly this text. It equals the command name held by
     * KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.
     */
    public static final String KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE   = "setParticleFloatingSpeedXVariance";
    /**
     * The floating speed on y and its variance are both float text.
     */
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y            = "particleFloatingSpeedY";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE   = "particleFloatingSpeedYVariance";
    /**
     * Start speed bounds for each axis are floats; as with positions, min and max are set
     * independently.
     */
    public static final String KEY_PARTICLE_START_SPEED_X_MIN           = "particleStartSpeedXMin";
    public static final String KEY_PARTICLE_START_SPEED_X_MAX           = "particleStartSpeedXMax";
    public static final String KEY_PARTICLE_START_SPEED_Y_MIN           = "particleStartSpeedYMin";
    public static final String KEY_PARTICLE_START_SPEED_Y_MAX           = "particleStartSpeedYMax";
    public static final String KEY_PARTICLE_START_SPEED_Z_MIN           = "particleStartSpeedZMin";
    public static final String KEY_PARTICLE_START_SPEED_Z_MAX           = "particleStartSpeedZMax";
    /**
     * Rotation bounds, parsed as floats.
     */
    public static final String KEY_PARTICLE_START_ROTATION_MIN          = "particleStartRotationMin";
    public static final String KEY_PARTICLE_START_ROTATION_MAX          = "particleStartRotationMax";

    // color
    public static final String KEY_PARTICLE_START_COLOR                  = "particleStartColor";
    /**
     * Alpha bounds are integer text: "128" parses, while "0.5" throws NumberFormatException.
     */
    public static final String KEY_PARTICLE_START_ALPHA_MIN              = "particleStartAlphaMin";
    public static final String KEY_PARTICLE_START_ALPHA_MAX              = "particleStartAlphaMax";

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Script Commands
    ///////////////////////////////////////////////////////////////////////////////////////////
    // basic
    public static final String KEY_SET_MAX_PARTICLES                     = "setMaxParticles";
    /**
     * Command names from here on are compared with equals in dispatchCommand, so they are
     * case-sensitive. Numeric arguments arrive in the float field mFValue. Setters that take an
     * int receive it cast, which truncates toward zero: 16.9 becomes 16 and -2.5 becomes -2.
     */
    public static final String KEY_SET_GENERATOR_INTERVAL                = "setGeneratorInterval";
    /**
     * Takes mFValue as a float, with no cast.
     */
    public static final String KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME    = "setGeneratorPercentagePerFrame";
    public static final String KEY_SET_PARTICLE_LIFESPAN                 = "setParticleLifespan";
    public static final String KEY_SET_PARTICLE_LIFE_VARIANCE            = "setParticleLifeVariance";

    // shape   
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MIN     = "setParticleStartPositionXMin";
    /**
     * Each position command takes one float from mFValue.
     */
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MAX     = "setParticleStartPositionXMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MIN     = "setParticleStartPositionYMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MAX     = "setParticleStartPositionYMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MIN     = "setParticleStartPositionZMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MAX     = "setParticleStartPositionZMax";
    public static final String KEY_SET_PARTICLE_WIDTH                    = "setParticleWidth";
    public static final String KEY_SET_PARTICLE_WIDTH_VARIANCE           = "setParticleWidthVariance";
    public static final String KEY_SET_PARTICLE_HEIGHT                   = "setParticleHeight";
    public static final String KEY_SET_PARTICLE_HEIGHT_VARIANCE          = "setParticleHeightVariance";
    /**
     * Boolean commands read mBValue instead of mFValue.
     */
    public static final String KEY_SET_IS_PARTICLE_SQUARE_SIZE           = "setIsParticleSquareSize";
    public static final String KEY_SET_IS_PARTICLE_CROSS_FLIP            = "setIsParticleCrossFlip";
    /**
     * Fading time commands cast mFValue to int.
     */
    public static final String KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE         = "setParticleStartSizeScale";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE           = "setParticleEndSizeScale";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE  = "setParticleEndSizeScaleVariance";
    /**
     * Reads a colour string from mSValue and parses it the same way as the map key, with the same
     * IllegalArgumentException on unknown text.
     */
    public static final String KEY_SET_PARTICLE_END_COLOR                = "setParticleEndColor";

    // motion
    public static final String KEY_SET_PARTICLE_GRAVITY_X                = "setParticleGravityX";
    public static final String KEY_SET_PARTICLE_GRAVITY_Y                = "setParticleGravityY";
    public static final String KEY_SET_PARTICLE_GRAVITY_Z                = "setParticleGravityZ";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X         = "setParticleFloatingSpeedX";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y         = "setParticleFloatingSpeedY";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MIN        = "setParticleStartSpeedXMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MAX        = "setParticleStartSpeedXMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MIN        = "setParticleStartSpeedYMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MAX        = "setParticleStartSpeedYMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MIN        = "setParticleStartSpeedZMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MAX        = "setParticleStartSpeedZMax";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MIN       = "setParticleStartRotationMin";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MAX       = "setParticleStartRotationMax";
    /**
     * The six angular speed commands have no map key, so these settings change only through
     * dispatchCommand.
     */
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X      = "setParticleAbsAngularSpeedX";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y      = "setParticleAbsAngularSpeedY";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z      = "setParticleAbsAngularSpeedZ";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";

    // color    
    public static final String KEY_SET_PARTICLE_START_COLOR              = "setParticleStartColor";
    /**
     * Alpha commands cast mFValue to int, so 200.7 becomes 200.
     */
    public static final String KEY_SET_PARTICLE_START_ALPHA_MIN          = "setParticleStartAlphaMin";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MAX          = "setParticleStartAlphaMax";

    // Runtime Operation
    public static final String KEY_SET_PARTICLE_TYPE       = "setParticleType";

    /**
     * Reads two floats, parameters[0] as x and parameters[1] as y. Fewer than two arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String KEY_START_EMITTER = "startEmitter";
    /**
     * Reads no arguments.
     */
    public static final String KEY_START_BOOSTING = "startBoosting";
    /**
     * The count arrives as a float and is cast to int. It sets the same value as the map key
     * emitterCount.
     */
    public static final String KEY_SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";

    /**
     * Despite the KEY_IS prefix, this is a command name, matched with its exact spelling and
     * letter case; the flag comes from mBValue. Like the two constants below, it has no map key.
     */
    public static final String KEY_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    /**
     * The flag from mBValue is passed to the emitter unchanged.
     */
    public static final String KEY_KILL_ALL_PARTICLE_ITEMS     = "killAllParticleItems";
    public static final String KEY_IS_TEXTURE_DOUBLE_SIDE        = "setIsTextureDoubleSide";

    /**
     * A map key whose text goes to setParticleType as is, without parsing. It is applied after the
     * colour keys and before emitterCount.
     */
    public static final String KEY_PARTICLE_TYPE       = "particleType";

    /**
     * Creates the emitter from the resource name and particle capacity and hands it to the base
     * class; mEmitter is then initialised from the inherited emitterObject. Nothing here
     * configures the emitter further; applyParameters or commands do that.
     */
    public ParticleSprite(GameContext context, String particleResName, int maxParticles) {
        super(context, new ParticleEmitter(particleResName, maxParticles));
    }

    /**
     * Applies the base parameters and then each particle key found in the map, and returns the
     * sprite so calls can be chained. Keys are handled in a fixed order, not map order, ending
     * with emitterCount; the particle items are then cleared even when no particle key was
     * present. A parse failure throws partway through, so earlier keys stay applied. If either
     * argument is null, the sprite is returned untouched, and that may be null.
     */
    public static ParticleSprite applyParameters(Map<String, String> parameters, ParticleSprite sprite) {
        // Both must be non-null; otherwise nothing is applied, not even the base parameters.
        if (null != sprite && null != parameters) {
            // Base keys go first. The result is cast back, so the base must return a
            // ParticleSprite or this throws ClassCastException. Every later call uses the returned
            // reference.
            sprite = (ParticleSprite) BaseScriptObject.applyParameters(parameters, sprite);

            // For example, "#FF0000" becomes a GLColor built from the int that Color.parseColor
            // returns.
            if (parameters.containsKey(KEY_PARTICLE_END_COLOR))
                sprite.setParticleEndColor(new GLColor(Color.parseColor(parameters.get(KEY_PARTICLE_END_COLOR))));
            // The value goes to the emitter's setMaxParticles, separately from the capacity the
            // constructor passed.
            if (parameters.containsKey(KEY_PARTICLES_MAX))
                sprite.setMaxParticles(Integer.parseInt(parameters.get(KEY_PARTICLES_MAX)));
            if (parameters.containsKey(KEY_GENERATOR_INTERVAL))
                sprite.setGeneratorInterval(Integer.parseInt(parameters.get(KEY_GENERATOR_INTERVAL)));
            if (parameters.containsKey(KEY_GENERATOR_PERCENTAGE_PER_FRAME))
                sprite.setGeneratorPercentagePerFrame(Float.parseFloat(parameters.get(KEY_GENERATOR_PERCENTAGE_PER_FRAME)));
            if (parameters.containsKey(KEY_PARTICLE_LIFESPAN))
                sprite.setParticleLifespan(Integer.parseInt(parameters.get(KEY_PARTICLE_LIFESPAN)));
            if (parameters.containsKey(KEY_PARTICLE_LIFE_VARIANCE))
                sprite.setParticleLifeVariance(Float.parseFloat(parameters.get(KEY_PARTICLE_LIFE_VARIANCE)));
            // particle shape
            if (parameters.containsKey(KEY_PARTICLE_START_POSITION_X_MIN))
                sprite.setParticleStartPositionXMin(Float.parseFloat(parameters.get(KEY_PARTICLE_START_POSITION_X_MIN)));
            if (parameters.containsKey(KEY_PARTICLE_START_POSITION_X_MAX))
                sprite.setParticleStartPositionXMax(Float.parseFloat(parameters.get(KEY_PARTICLE_START_POSITION_X_MAX)));
            if (parameters.containsKey(KEY_PARTICLE_START_POSITION_Y_MIN))
                sprite.setParticleStartPositionYMin(Float.parseFloat(parameters.get(KEY_PARTICLE_START_POSITION_Y_MIN)));
            if (parameters.containsKey(KEY_PARTICLE_START_POSITION_Y_MAX))
                sprite.setParticleStartPositionYMax(Float.parseFloat(parameters.get(KEY_PARTICLE_START_POSITION_Y_MAX)));
            if (parameters.containsKey(KEY_PARTICLE_START_POSITION_Z_MIN))
                sprite.setParticleStartPositionZMin(Float.parseFloat(parameters.get(KEY_PARTICLE_START_POSITION_Z_MIN)));
            if (parameters.containsKey(KEY_PARTICLE_START_POSITION_Z_MAX))
                sprite.setParticleStartPositionZMax(Float.parseFloat(parameters.get(KEY_PARTICLE_START_POSITION_Z_MAX)));            
            // Start speed bounds follow the position bounds, in the same min-then-max order for
            // each axis.
            if (parameters.containsKey(KEY_PARTICLE_START_SPEED_X_MIN))
                sprite.setParticleStartSpeedXMin(Float.parseFloat(parameters.get(KEY_PARTICLE_START_SPEED_X_MIN)));
            if (parameters.containsKey(KEY_PARTICLE_START_SPEED_X_MAX))
                sprite.setParticleStartSpeedXMax(Float.parseFloat(parameters.get(KEY_PARTICLE_START_SPEED_X_MAX)));
            if (parameters.containsKey(KEY_PARTICLE_START_SPEED_Y_MIN))
                sprite.setParticleStartSpeedYMin(Float.parseFloat(parameters.get(KEY_PARTICLE_START_SPEED_Y_MIN)));
            if (parameters.containsKey(KEY_PARTICLE_START_SPEED_Y_MAX))
                sprite.setParticleStartSpeedYMax(Float.parseFloat(parameters.get(KEY_PARTICLE_START_SPEED_Y_MAX)));
            if (parameters.containsKey(KEY_PARTICLE_START_SPEED_Z_MIN))
                sprite.setParticleStartSpeedZMin(Float.parseFloat(parameters.get(KEY_PARTICLE_START_SPEED_Z_MIN)));
            if (parameters.containsKey(KEY_PARTICLE_START_SPEED_Z_MAX))
                sprite.setParticleStartSpeedZMax(Float.parseFloat(parameters.get(KEY_PARTICLE_START_SPEED_Z_MAX)));
            if (parameters.containsKey(KEY_PARTICLE_START_ROTATION_MIN))
                sprite.setParticleStartRotationMin(Float.parseFloat(parameters.get(KEY_PARTICLE_START_ROTATION_MIN)));
            if (parameters.containsKey(KEY_PARTICLE_START_ROTATION_MAX))
                sprite.setParticleStartRotationMax(Float.parseFloat(parameters.get(KEY_PARTICLE_START_ROTATION_MAX)));
            // Integer.parseInt here, so "250" becomes 250.
            if (parameters.containsKey(KEY_PARTICLE_FADING_IN_ANIMATION_TIME))
                sprite.setParticleFadingInAnimationTime(Integer.parseInt(parameters.get(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)));
            if (parameters.containsKey(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME))
                sprite.setParticleFadingOutAnimationTime(Integer.parseInt(parameters.get(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)));
            if (parameters.containsKey(KEY_PARTICLE_WIDTH))
                sprite.setParticleWidth(Float.parseFloat(parameters.get(KEY_PARTICLE_WIDTH)));
            if (parameters.containsKey(KEY_PARTICLE_WIDTH_VARIANCE))
                sprite.setParticleWidthVariance(Float.parseFloat(parameters.get(KEY_PARTICLE_WIDTH_VARIANCE)));
            if (parameters.containsKey(KEY_PARTICLE_HEIGHT))
                sprite.setParticleHeight(Float.parseFloat(parameters.get(KEY_PARTICLE_HEIGHT)));
            if (parameters.containsKey(KEY_PARTICLE_HEIGHT_VARIANCE))
                sprite.setParticleHeightVariance(Float.parseFloat(parameters.get(KEY_PARTICLE_HEIGHT_VARIANCE)));
            // "True", "TRUE" and "true" all set the flag; any other value clears it rather than
            // failing.
            if (parameters.containsKey(KEY_IS_PARTICLE_SQUARE_SIZE))
                sprite.setIsParticleSquareSize(Boolean.parseBoolean(parameters.get(KEY_IS_PARTICLE_SQUARE_SIZE)));
            if (parameters.containsKey(KEY_IS_PARTICLE_CROSS_FLIP))
                sprite.setIsParticleCrossFlip(Boolean.parseBoolean(parameters.get(KEY_IS_PARTICLE_CROSS_FLIP)));
            if (parameters.containsKey(KEY_PARTICLE_START_SIZE_SCALE))
                sprite.setParticleStartSizeScale(Float.parseFloat(parameters.get(KEY_PARTICLE_START_SIZE_SCALE)));
            if (parameters.containsKey(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE))
                sprite.setParticleStartSizeScaleVariance(Float.parseFloat(parameters.get(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)));
            if (parameters.containsKey(KEY_PARTICLE_END_SIZE_SCALE))
                sprite.setParticleEndSizeScale(Float.parseFloat(parameters.get(KEY_PARTICLE_END_SIZE_SCALE)));
            if (parameters.containsKey(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE))
                sprite.setParticleEndSizeScaleVariance(Float.parseFloat(parameters.get(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)));
            // particle motion
            if (parameters.containsKey(KEY_PARTICLE_GRAVITY_X))
                sprite.setParticleGravityX(Float.parseFloat(parameters.get(KEY_PARTICLE_GRAVITY_X)));
            if (parameters.containsKey(KEY_PARTICLE_GRAVITY_Y))
                sprite.setParticleGravityY(Float.parseFloat(parameters.get(KEY_PARTICLE_GRAVITY_Y)));
            if (parameters.containsKey(KEY_PARTICLE_GRAVITY_Z))
                sprite.setParticleGravityZ(Float.parseFloat(parameters.get(KEY_PARTICLE_GRAVITY_Z)));
            if (parameters.containsKey(KEY_PARTICLE_FLOATING_SPEED_X))
                sprite.setParticleFloatingSpeedX(Float.parseFloat(parameters.get(KEY_PARTICLE_FLOATING_SPEED_X)));
            if (parameters.containsKey(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE))
                sprite.setParticleFloatingSpeedXVariance(Float.parseFloat(parameters.get(KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
            if (parameters.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y))
                sprite.setParticleFloatingSpeedY(Float.parseFloat(parameters.get(KEY_PARTICLE_FLOATING_SPEED_Y)));
            if (parameters.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE))
                sprite.setParticleFloatingSpeedYVariance(Float.parseFloat(parameters.get(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
            // particle color                
            if (parameters.containsKey(KEY_PARTICLE_START_COLOR))
                sprite.setParticleStartColor(new GLColor(Color.parseColor(parameters.get(KEY_PARTICLE_START_COLOR))));
            // Alpha bounds are parsed as integers, unlike the float position and speed bounds.
            if (parameters.containsKey(KEY_PARTICLE_START_ALPHA_MIN))
                sprite.setParticleStartAlphaMin(Integer.parseInt(parameters.get(KEY_PARTICLE_START_ALPHA_MIN)));
            if (parameters.containsKey(KEY_PARTICLE_START_ALPHA_MAX))
                sprite.setParticleStartAlphaMax(Integer.parseInt(parameters.get(KEY_PARTICLE_START_ALPHA_MAX)));

            // Applied after the appearance and motion keys, as plain text.
            if (parameters.containsKey(KEY_PARTICLE_TYPE))
                sprite.setParticleType(parameters.get(KEY_PARTICLE_TYPE));            

            // The last key applied, after the type and every other setting.
            if (parameters.containsKey(KEY_EMITTER_COUNT))
                sprite.setEmitterParticleCount(Integer.parseInt(parameters.get(KEY_EMITTER_COUNT)));
            // Runs whenever both arguments are non-null, even with an empty map, so every
            // completed application ends with clearParticleItems on the emitter.
            sprite.clearParticleItems();
        }

        // Returns the reference the base returned, or the null sprite that was passed in.
        return sprite;
    }

    /**
     * Reached from both the particleFloatingSpeedY map key and the setParticleFloatingSpeedY
     * command.
     */
    public void setParticleFloatingSpeedY(float floatingSpeedY) {
        mEmitter.setParticleFloatingSpeedY(floatingSpeedY);
    }

    /**
     * Draws the base object first, then has the emitter draw through the inherited emitterObject
     * reference rather than mEmitter; both refer to the emitter set up at construction.
     */
    @Override
    public void draw() {
        super.draw();
        emitterObject.dispatchDraw();
    }

    /**
     * Reached from the map key and the command for the lower x bound.
     */
    public void setParticleStartPositionXMin(float startPositionXMin) {
        mEmitter.setParticleStartPositionXMin(startPositionXMin);
    }

    /**
     * Takes an int lifespan. The command path truncates a float, while the map path requires
     * integer text.
     */
    public void setParticleLifespan(int particleLifespan) {
        mEmitter.setParticleLifespan(particleLifespan);
    }

    /**
     * Reached only through the killAllParticleItems command, never from applyParameters. The flag
     * is forwarded without interpretation.
     */
    public void killAllParticleItems(boolean flag) {
        mEmitter.killAllParticleItems(flag);
    }

    public void setParticleGravityX(float gravityX) {
        mEmitter.setParticleGravityX(gravityX);
    }

    /**
     * Angular speed setters like this one are reached only through dispatchCommand.
     */
    public void setParticleAbsAngularSpeedY(float angularSpeedY) {
        mEmitter.setParticleAbsAngularSpeedY(angularSpeedY);
    }

    /**
     * Start speed bounds are set from the map key or command for the same axis and bound.
     */
    public void setParticleStartSpeedZMin(float startSpeedZMin) {
        mEmitter.setParticleStartSpeedZMin(startSpeedZMin);
    }

    public void setParticleAbsAngularSpeedX(float angularSpeedX) {
        mEmitter.setParticleAbsAngularSpeedX(angularSpeedX);
    }

    public void setParticleStartRotationMin(float startRotationMin) {
        mEmitter.setParticleStartRotationMin(startRotationMin);
    }

    /**
     * Matches the name against the command constants in an if-else chain, so at most one setter
     * runs. It then passes the same name and arguments to the base class and returns the base's
     * result, whether or not a branch matched; unknown names reach only the base. Branches read
     * parameters[0], and startEmitter also reads parameters[1], without a length check, so a
     * missing argument throws ArrayIndexOutOfBoundsException. startBoosting reads none.
     */
    @Override
    public ParameterObject dispatchCommand(String name, ParameterObject... parameters) {
        // Colour text comes from mSValue; unknown text throws before the base sees the command.
        if (KEY_SET_PARTICLE_END_COLOR.equals(name)) {
            setParticleEndColor(new GLColor(Color.parseColor(parameters[0].mSValue)));
        } else if (KEY_SET_MAX_PARTICLES.equals(name)) {
            // The float is truncated to int, so a scripted 100.9 sets a maximum of 100.
            setMaxParticles((int) parameters[0].mFValue);
        } else if (KEY_SET_GENERATOR_INTERVAL.equals(name)) {
            setGeneratorInterval((int) parameters[0].mFValue);
        } else if (KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(name)) {
            setGeneratorPercentagePerFrame(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_LIFESPAN.equals(name)) {
            setParticleLifespan((int) parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_LIFE_VARIANCE.equals(name)) {
            setParticleLifeVariance(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MIN.equals(name)) {
            setParticleStartPositionXMin(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MAX.equals(name)) {
            setParticleStartPositionXMax(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MIN.equals(name)) {
            setParticleStartPositionYMin(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MAX.equals(name)) {
            setParticleStartPositionYMax(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MIN.equals(name)) {
            setParticleStartPositionZMin(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MAX.equals(name)) {
            setParticleStartPositionZMax(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MIN.equals(name)) {
            setParticleStartSpeedXMin(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MAX.equals(name)) {
            setParticleStartSpeedXMax(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MIN.equals(name)) {
            setParticleStartSpeedYMin(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MAX.equals(name)) {
            setParticleStartSpeedYMax(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MIN.equals(name)) {
            setParticleStartSpeedZMin(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MAX.equals(name)) {
            setParticleStartSpeedZMax(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MIN.equals(name)) {
            setParticleStartRotationMin(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MAX.equals(name)) {
            setParticleStartRotationMax(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(name)) {
            setParticleFadingInAnimationTime((int) parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(name)) {
            // The fading-out time is cast to int; the width branch follows on the same line.
            setParticleFadingOutAnimationTime((int) parameters[0].mFValue);        } else if (KEY_SET_PARTICLE_WIDTH.equals(name)) {
            setParticleWidth(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_WIDTH_VARIANCE.equals(name)) {
       setParticleWidthVariance(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_HEIGHT.equals(name)) {
            setParticleHeight(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_HEIGHT_VARIANCE.equals(name)) {
        setParticleHeightVariance(parameters[0].mFValue);
        } else if (KEY_SET_IS_PARTICLE_SQUARE_SIZE.equals(name)) {
            // Boolean commands read mBValue and ignore mFValue.
            setIsParticleSquareSize(parameters[0].mBValue);
        } else if (KEY_SET_IS_PARTICLE_CROSS_FLIP.equals(name)) {
         setIsParticleCrossFlip(parameters[0].mBValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE.equals(name)) {
            setParticleStartSizeScale(parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(name)) {
         setParticleStartSizeScaleVariance(parameters[0].mFValue);    
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE.equals(name)) {
             setParticleEndSizeScale(parameters[0].mFValue);        
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(name)) {
           setParticleEndSizeScaleVariance(parameters[0].mFValue);   
        } else if (KEY_SET_PARTICLE_GRAVITY_X.equals(name)) {
           setParticleGravityX(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_GRAVITY_Y.equals(name)) {
            setParticleGravityY(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_GRAVITY_Z.equals(name)) {
            setParticleGravityZ(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X.equals(name)) {
            setParticleFloatingSpeedX(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(name)) {
           setParticleFloatingSpeedXVariance(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y.equals(name)) {
            setParticleFloatingSpeedY(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(name)) {
        setParticleFloatingSpeedYVariance(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_START_COLOR.equals(name)) {
            // Parsed the same way as the end colour.
            setParticleStartColor(new GLColor(Color.parseColor(parameters[0].mSValue)));
        } else if (KEY_SET_PARTICLE_TYPE.equals(name)) {
            // The type string from mSValue passes through unchanged.
            setParticleType(parameters[0].mSValue);         
        } else if (KEY_START_EMITTER.equals(name)) {
            // Two float arguments, x then y, used as a single start point.
            startEmitter(parameters[0].mFValue, parameters[1].mFValue);
       } else if (KEY_START_BOOSTING.equals(name)) {
           // Reads no argument, so an empty parameter list reaches this branch without indexing.
           startBoosting();
       } else if (KEY_SET_EMITTER_PARTICLE_COUNT.equals(name)) {
           setEmitterParticleCount((int)parameters[0].mFValue);
       } else if (KEY_KILL_ALL_PARTICLE_ITEMS.equals(name)) {
           // The flag comes from mBValue.
           killAllParticleItems(parameters[0].mBValue); 
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(name)) {
           setParticleAbsAngularSpeedX(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(name)) {
          setParticleAbsAngularSpeedY(parameters[0].mFValue);   
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(name)) {
            setParticleAbsAngularSpeedZ(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(name)) {
         setParticleAbsAngularSpeedXVariance(parameters[0].mFValue);  
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(name)) {
          setParticleAbsAngularSpeedYVariance(parameters[0].mFValue);   
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(name)) {
            setParticleAbsAngularSpeedZVariance(parameters[0].mFValue);    
        } else if (KEY_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN.equals(name)) {
        setIsParticleDisappearedIfOutOfScreen(parameters[0].mBValue);
        } else if (KEY_IS_TEXTURE_DOUBLE_SIDE.equals(name)) {
        setIsTextureDoubleSide(parameters[0].mBValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MIN.equals(name)) {
        setParticleStartAlphaMin((int)parameters[0].mFValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MAX.equals(name)) {
        setParticleStartAlphaMax((int)parameters[0].mFValue);
        }
        
        // Reached for every name, matched or not, so a name the base also handles runs both here
        // and there.
        return super.dispatchCommand(name, parameters);
    }

    /**
     * Takes a float from either path, with no conversion.
     */
    public void setGeneratorPercentagePerFrame(float generatorPercentagePerFrame) {
        mEmitter.setGeneratorPercentagePerFrame(generatorPercentagePerFrame);
    }

    /**
     * Sets the capacity from either path; the command path truncates a float.
     */
    public void setMaxParticles(int maxParticles) {
        mEmitter.setMaxParticles(maxParticles);
    }

    /**
     * Takes a GLColor that is already built; both callers build it from Color.parseColor.
     */
    public void setParticleEndColor(GLColor color) {
        mEmitter.setParticleEndColor(color);
    }

    public void setIsParticleSquareSize(boolean flag){
        mEmitter.setIsParticleSquareSize(flag);
    }

    public void setParticleWidth(float width){
        mEmitter.setParticleWidth(width);
    }

    public void setParticleStartSizeScale(float scale){
        mEmitter.setParticleStartSizeScale(scale);
    }

    public void setParticleEndSizeScaleVariance(float variance){
        mEmitter.setParticleEndSizeScaleVariance(variance);
    }

    public void setParticleStartSizeScaleVariance(float variance){
        mEmitter.setParticleStartSizeScaleVariance(variance);
    }

    /**
     * Called at the end of applyParameters; no command name here reaches it.
     */
    public void clearParticleItems() {
        mEmitter.clearParticleItems();
    }

    public void setParticleStartPositionYMax(float positionYMax) {
        mEmitter.setParticleStartPositionYMax(positionYMax);
    }

    /**
     * Takes an int alpha bound. Map text must be an integer, while a command float is truncated.
     */
    public void setParticleStartAlphaMin(int particleStartAlphaMin) {
        mEmitter.setParticleStartAlphaMin(particleStartAlphaMin);
    }

    public void setParticleStartSpeedZMax(float startSpeedZMax) {
        mEmitter.setParticleStartSpeedZMax(startSpeedZMax);
    }

    public void setParticleStartSpeedYMax(float startSpeedYMax) {
        mEmitter.setParticleStartSpeedYMax(startSpeedYMax);
    }

    public void setParticleStartSpeedYMin(float startSpeedYMin) {
        mEmitter.setParticleStartSpeedYMin(startSpeedYMin);
    }

    public void setParticleAbsAngularSpeedZVariance(float zVariance) {
        mEmitter.setParticleAbsAngularSpeedZVariance(zVariance);
    }

    public void setParticleHeightVariance(float variance){
        mEmitter.setParticleHeightVariance(variance);
    }

    @Override
    public void clear() {
        // Base state is cleared before the emitter's.
        super.clear();

        // The emitter is cleared through mEmitter after the base has finished.
        mEmitter.clear();
    }

    public void setParticleStartPositionZMax(float positionZMax) {
        mEmitter.setParticleStartPositionZMax(positionZMax);
    }

    /**
     * Set from the map key emitterCount or the setEmitterParticleCount command. In applyParameters
     * it is the last setting before the items are cleared.
     */
    public void setEmitterParticleCount(int count) {
        mEmitter.setEmitterParticleCount(count);
    }

    public void setParticleGravityZ(float gravityZ) {
        mEmitter.setParticleGravityZ(gravityZ);
    }

    public void setParticleStartPositionYMin(float positionYMin) {
        mEmitter.setParticleStartPositionYMin(positionYMin);
    }

    public void setParticleFadingOutAnimationTime(int particleFadingOutAnimationTime){
          mEmitter.setParticleFadingOutAnimationTime(particleFadingOutAnimationTime);
    }

    /**
     * Reached only through the setIsTextureDoubleSide command.
     */
    public void setIsTextureDoubleSide(boolean flag){
        mEmitter.setIsTextureDoubleSide(flag);
    }

    public void setParticleGravityY(float gravityY) {
        mEmitter.setParticleGravityY(gravityY);
    }

    public void setParticleStartRotationMax(float startRotationMax) {
        mEmitter.setParticleStartRotationMax(startRotationMax);
    }

    public void setParticleStartSpeedXMax(float startSpeedXMax) {
        mEmitter.setParticleStartSpeedXMax(startSpeedXMax);
    }

    public void setParticleHeight(float height){
        mEmitter.setParticleHeight(height);
    }

    public void setParticleFloatingSpeedYVariance(float variance){
        mEmitter.setParticleFloatingSpeedYVariance(variance);
    }

    public void setParticleEndSizeScale(float scale){
        mEmitter.setParticleEndSizeScale(scale);
    }

    /**
     * Forwarded without arguments; reached from the startBoosting command.
     */
    public void startBoosting(){
        mEmitter.startBoosting();
    }

    public void setParticleStartPositionZMin(float positionZMin) {
        mEmitter.setParticleStartPositionZMin(positionZMin);
    }

    public void setParticleStartAlphaMax(int particleStartAlphaMax) {
        mEmitter.setParticleStartAlphaMax(particleStartAlphaMax);
    }

    public void setParticleStartPositionXMax(float positionXMax) {
        mEmitter.setParticleStartPositionXMax(positionXMax);
    }

    public void setParticleFadingInAnimationTime(int particleFadingInAnimationTime) {
        mEmitter.setParticleFadingInAnimationTime(particleFadingInAnimationTime);
    }

    /**
     * Reached only through its command, whose name uses the spelling Outof.
     */
    public void setIsParticleDisappearedIfOutOfScreen(boolean flag) {
        mEmitter.setIsParticleDisappearedIfOutOfScreen(flag);
    }

    public void setParticleWidthVariance(float variance){
        mEmitter.setParticleWidthVariance(variance);
    }

    public void setParticleAbsAngularSpeedZ(float absAngularSpeedZ) {
        mEmitter.setParticleAbsAngularSpeedZ(absAngularSpeedZ);
    }

    public void setParticleFloatingSpeedXVariance(float variance){
        mEmitter.setParticleFloatingSpeedXVariance(variance);
    }

    public void setParticleAbsAngularSpeedXVariance(float xVariance) {
        mEmitter.setParticleAbsAngularSpeedXVariance(xVariance);
    }

    public void setParticleLifeVariance(float lifeVariance) {
        mEmitter.setParticleLifeVariance(lifeVariance);
    }

    /**
     * Pins the start position to one point by setting both bounds of x and y to the same value,
     * then starts the emitter. For example, startEmitter(120, 40) gives an x range of 120 to 120
     * and a y range of 40 to 40, and leaves the z bounds as they were. Any x or y ranges set
     * earlier are overwritten.
     */
    public void startEmitter(float xPos, float yPos) {
        // Calls mEmitter directly rather than this class's setters; the effect is the same.
        mEmitter.setParticleStartPositionXMin(xPos);
        mEmitter.setParticleStartPositionXMax(xPos);
        mEmitter.setParticleStartPositionYMin(yPos);
        mEmitter.setParticleStartPositionYMax(yPos);

        // Starts only after the position is set, so the new point is in place when emission
        // begins.
        mEmitter.start();
    }

    public void setGeneratorInterval(int generatorInterval) {
        mEmitter.setGeneratorInterval(generatorInterval);
    }

    /**
     * Each caller creates a new GLColor for every call.
     */
    public void setParticleStartColor(GLColor color) {
        mEmitter.setParticleStartColor(color);
    }

    public void setIsParticleCrossFlip(boolean flag){
        mEmitter.setIsParticleCrossFlip(flag);
    }

    /**
     * The type string comes from the particleType map key or the setParticleType command and is
     * passed unchanged.
     */
    public void setParticleType(String particleType) {
        mEmitter.setParticleType(particleType);
    }

    public void setParticleFloatingSpeedX(float floatingSpeedX) {
        mEmitter.setParticleFloatingSpeedX(floatingSpeedX);
    }

    public void setParticleAbsAngularSpeedYVariance(float variance) {
        mEmitter.setParticleAbsAngularSpeedYVariance(variance);
    }

    /**
     * Last of the delegating setters; like the others, it keeps no state in this class.
     */
    public void setParticleStartSpeedXMin(float startSpeedXMin) {
        mEmitter.setParticleStartSpeedXMin(startSpeedXMin);
    }
}
