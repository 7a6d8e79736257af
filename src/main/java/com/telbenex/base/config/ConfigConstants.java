/*
 * Holds an app-wide debug switch and an AppsFlyer identifier string.
 */
package com.telbenex.base.config;

public class ConfigConstants {

    public static final boolean DEBUG_DISABLED = false;
    public static final String APPS_FLYER_ID = "0024025";
}
