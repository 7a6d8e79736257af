/*
 * Shared boolean switches plus a default theme name; FEATURE_ENABLED, FEATURE_DISABLED and
 * FEATURE_OFF are inlined into callers at compile time.
 */
package com.telbenex.base.config;

/**
 * 控制大主题中间件功能统一开关及备用开关
 */
public class FeatureFlags {
    public static final boolean FEATURE_ENABLED = true;
    public static final boolean FEATURE_DISABLED = false;
    /**
     * Compile-time constant, so callers compiled against it keep the old name until they are
     * rebuilt.
     */
    public static final String DEFAULT_THEME_NAME = "themedefault";

    public static final boolean FEATURE_ALWAYS_ON;

    public static final boolean FEATURE_ON;

    public static final boolean FEATURE_OFF = false;

    public static final boolean FEATURE_ALT_ON;

    // Assigned at class initialisation, so these are not compile-time constants
    static {
        FEATURE_ALWAYS_ON = true;
        FEATURE_ON = true;
        FEATURE_ALT_ON = true;
    }

}
