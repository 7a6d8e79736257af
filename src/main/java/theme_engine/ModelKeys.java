/*
 * Shared string names for the theme XML. Values such as Script, Function and GlobalVar are matched
 * as tag names, while name, type, value, action and args are read as attribute names. The parser
 * compares tag names and reads attributes against these constants, so changing a value changes
 * which XML the parser accepts.
 */
package theme_engine;

public interface ModelKeys {
    /**
     * Interface fields are implicitly public, static and final, so the explicit public here
     * changes nothing.
     */
    public String modelKey = "model";
    String typeKey = "type";
    String valueKey = "value";

    String methodKey = "Method";

    String endifKey = "ENDIF";

    String timerKey = "Timer";

    String wallpaperKey = "Wallpaper";

    String particlePointKey = "ParticlePoint";

    /**
     * A GlobalVar tag's name, type and value attributes become a script global as soon as the tag
     * opens.
     */
    String globalVarKey = "GlobalVar";
    String pathKey = "Path";
    String frameImageKey = "FrameImage";
    String videoKey = "Video";
    /**
     * Opening a Function tag clears the pending command list and records action and args; closing
     * it registers the collected commands.
     */
    String functionKey = "Function";
    String debugModeOnCnKey = "DEBUG_MODE_ON_CN";
    String particleTailKey = "ParticleTail";
    String particle2DKey = "Particle2D";
    String judgeKey = "judge";
    String dValueInterpolatorKey = "DValueInterpolator";
    String particleEmitterKey = "ParticleEmitter";
    String timingAnimationKey = "TimingAnimation";

    String sphereKey = "Sphere";
    /**
     * A Script tag makes the enclosing model's name the owner of the functions registered after
     * it.
     */
    String scriptKey = "Script";
    String parallaxImageKey = "ParallaxImage";
    String imageKey = "Image";
    String flagKey = "Flag";

    String allAppsKey = "AllApps";
    String themeBasicConfigKey = "ThemeBasicConfig";

    String argsTypeKey = "argsType";
    String argsKey = "args";
    String valueInterpolatorKey = "ValueInterpolator";
    String experimentVarKey = "ExperimentVar";
    String appKey = "App";

    String varKey = "Var";
    String groupKey = "Group";
    String particleLinesKey = "ParticleLines";
    String elementEffectCoreKey = "ElementEffectCore";
    String targetKey = "target";
    String debugModeOnKey = "DEBUG_MODE_ON";

    String callMethodKey = "CallMethod";
    String returnKey = "Return";

    String particleSpiralKey = "ParticleSpiral";

    String modelRefKey = "modelRef";
    String imageSwitchKey = "ImageSwitch";

    String actionKey = "action";
    String rootGroupKey = "RootGroup";
    String modelClassKey = "Model";
    String textKey = "Text";
    String imageWiperKey = "ImageWiper";
    String nameKey = "name";

    String waveInterpolatorKey = "WaveInterpolator";
    String folderKey = "Folder";
    String objectAnimatorContainerKey = "ObjectAnimatorContainer";

    String lightTailKey = "LightTail";
    String cameraPreviewKey = "CameraPreview";
    String effectKey = "Effect";
    String callFuncKey = "CallFunc";
    String methodNameKey = "method";
    String commandKey = "Command";

    String elseKey = "ELSE";
    String ifKey = "IF";
    String physicsWorldKey = "PhysicsWorld";
    String iconKey = "Icon";
    String elseifKey = "ELSEIF";
    String themeKey = "Theme";
    String waterRippleKey = "WaterRipple";
    String iconTextKey = "IconText";

    String experimentCallMethodKey = "ExperimentCallMethod";
}
