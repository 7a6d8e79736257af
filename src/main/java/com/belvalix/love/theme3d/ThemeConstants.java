/*
 * Compile-time build metadata for the theme package: build type, debug flag, version name, code
 * and suffix, and package name.
 */
package com.belvalix.love.theme3d;

public final class ThemeConstants {
  public static final String buildType = "release";
  public static final boolean debugEnabled = false;
  public static final String versionName = "1.3.3";
  public static final int versionCode = 10303;
  public static final String versionSuffix = "";
  public static final String packageName = "com.belvalix.love.theme3d";
}
