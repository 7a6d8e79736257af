/*
 * Shared string keys and values for theme analytics events and their parameters, all compile-time
 * constants, so callers get the literal inlined and must be recompiled when a value changes. Full
 * event names carry the beautify_ prefix, short lowercase strings serve as parameter names or
 * values, and STEP_ strings are the decimal text of their suffix.
 */
package com.telbenex.base.config;

public class ThemeKeys {
    //接口调用
    public static final String RESULT = "result";
    public static final String CLASS = "class";
    public static final String VALUE = "value";

    //常量
    public static final String RESULT_LINE = "beautify_theme_result_line";
    public static final String SHOWCASE = "showcase";
    public static final String RETENTION_SHOW = "retentionshow";
    public static final String RETENTION_CLICK = "retentionclick";
    public static final String WINDOW_SHOW = "windowshow";
    public static final String FIRST_CLICK = "firstclick";
    public static final String SECOND_CLICK = "secondclick";
    public static final String SHOW_LINE = "showline";
    public static final String LOAD_TIME = "loadtime";

    // all keys
    public static final String THEME_SET = "beautify_theme_set";

    public static final String THEME_DETAIL = "beautify_theme_detail";

    /**
     * The four ad keys share the beautify_theme_adSDK_ prefix and differ only in a mixed-case
     * suffix such as clickAD or LoadAD, which must be copied exactly, case included.
     */
    public static final String AD_CLICK = "beautify_theme_adSDK_clickAD";

    public static final String AD_SHOW = "beautify_theme_adSDK_showAD";

    public static final String AD_LOAD = "beautify_theme_adSDK_LoadAD";

    public static final String AD_RETURN = "beautify_theme_adSDK_ReturnAD";

    public static final String THEME_OPEN = "beautify_theme_open";

    public static final String THEME_BACK_CLICK = "beautify_theme_back_click";

    /**
     * SHOW_RESULT is the bare form; SHOW_RESULT_THEME below is the same word with the
     * beautify_theme_ prefix.
     */
    public static final String SHOW_RESULT = "showresult";

    public static final String SHOW_RESULT_THEME = "beautify_theme_showresult";

    public static final String LOCKER_INSTALLED = "lockerinstalled";

    public static final String THEME_RESULT = "beautify_theme_result";

    public static final String SOURCE = "source";

    /**
     * The installed flags are single lowercase words with no separator, each ending in installed.
     */
    public static final String CM_INSTALLED = "cminstalled";

    public static final String CML_INSTALLED = "cmlinstalled";

    public static final String HD_INSTALLED = "hdinstalled";

    public static final String BIG_THEME = "bigtheme";

    /**
     * The privacy keys use beautify_ without theme_, unlike the other prefixed names.
     */
    public static final String PRIVACY_PAGE = "beautify_privacy";

    public static final String PRIVACY_REQUEST = "beautify_privacyrequest";

    public static final String THEME_ID = "themeid";

    public static final String THEME_SOURCE = "beautify_theme_source";
    /**
     * ACTION, CONTEXT, CLICK, INLET and PLACE are bare words with no prefix.
     */
    public static final String ACTION = "action";
    public static final String CONTEXT = "context";

    public static final String CLICK = "click";

    public static final String INLET = "inlet";

    public static final String PLACE = "place";

    // step constants
    public static final String STEP_0 = "0";
    public static final String STEP_1 = "1";
    public static final String STEP_2 = "2";
    public static final String STEP_3 = "3";
    public static final String STEP_4 = "4";
    public static final String STEP_5 = "5";
    public static final String STEP_6 = "6";
    public static final String STEP_7 = "7";
    public static final String STEP_8 = "8";
    public static final String STEP_9 = "9";
    public static final String STEP_10 = "10";
    public static final String STEP_11 = "11";
    public static final String STEP_12 = "12";
    public static final String STEP_13 = "13";
    public static final String STEP_14 = "14";
    public static final String STEP_15 = "15";
    public static final String STEP_16 = "16";
    public static final String STEP_17 = "17";
    public static final String STEP_18 = "18";

    public static final String STEP_22 = "22";
    public static final String STEP_23 = "23";
    public static final String STEP_24 = "24";
    public static final String STEP_25 = "25";
    public static final String STEP_26 = "26";
    public static final String STEP_27 = "27";
    public static final String STEP_28 = "28";
    public static final String STEP_29 = "29";
    public static final String STEP_30 = "30";
    public static final String STEP_31 = "31";
    public static final String STEP_32 = "32";

    /**
     * STEP_40 is the only step above 32.
     */
    public static final String STEP_40 = "40";
}
