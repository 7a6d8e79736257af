/*
 * Reports whether a volume path is mounted, finds the primary and secondary volume paths, and
 * locates directories under the app's external cache. On Ice Cream Sandwich and later, volume
 * paths and states come from StorageManager's getVolumePaths and getVolumeState, called by name
 * through ReflectUtils; older releases fall back to Environment's single external storage. It also
 * keeps a process-wide random UUID.
 */
package com.telbenex.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class StorageUtils {
    /**
     * Null until initUuid is called; each call replaces it with a new random value, so
     * getUuidString can change between calls.
     */
    private static UUID deviceUuid;
    private static final String DOWNLOADED_APK_DIR = "DownloadedApk";
    private static final String APK_FILE_NAME = "launcher.apk";

    public static String getApkFileName() {
        return APK_FILE_NAME;
    }

    public static boolean isVolumeMounted(Context context, String volumeStoragePath) {
        boolean isMounted = false;
        if (volumeStoragePath == null) {
            // just in case
            return false;
        }
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sMgr = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String state;
            try {
                // A lookup failure reported as IllegalArgumentException counts as not mounted; any
                // other exception propagates.
                state = ReflectUtils.invokeMethod("getVolumeState", sMgr, String.class, new Class[]{String.class},
                        new Object[]{volumeStoragePath});
            } catch (IllegalArgumentException e) {
                return isMounted;
            }
            isMounted = Environment.MEDIA_MOUNTED.equals(state);
        } else {
            // Older releases have no per-volume state, so the given path is ignored and the
            // default external storage is checked.
            String state = Environment.getExternalStorageState();
            isMounted = state.equals(Environment.MEDIA_MOUNTED);
        }
        return isMounted;
    }

    public static String getPrimaryStoragePath(Context context) {
        String path = null;
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sMgr = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String[] pathList = ReflectUtils.invokeMethod("getVolumePaths", sMgr, String[].class, null, null);
            // The first reported volume is taken as primary and is returned only if mounted;
            // otherwise null.
            if (pathList != null && pathList.length >= 1) {
                if (isVolumeMounted(context, pathList[0])) {
                    path = pathList[0];
                }
            }
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return path;
    }

    public static void initUuid() {
        deviceUuid = UUID.randomUUID();
    }

    public static boolean hasLauncherApk(Context context, String fileName) {
        File file = getExternalDir(context, fileName);
        return new File(file, getApkFileName()).exists();
    }

    private static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDownloadedApkDir() {
        return DOWNLOADED_APK_DIR;
    }

    public static File getExternalDir(Context context, String fileName) {
        File dir = null;
        // Returns null when context is null, external storage is not mounted, there is no external
        // cache dir, or the directory could not be created.
        if (context != null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            String cacheDirPath = externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null;
            if (!TextUtils.isEmpty(cacheDirPath)) {
                // fileName is appended to the cache path as plain text, so it must bring its own
                // separator, e.g. "/DownloadedApk" yields "<cache>/DownloadedApk".
                File cacheDir = new File(cacheDirPath + fileName);
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // Rechecked after mkdirs because creation can fail; dir stays null then.
                if (cacheDir.exists()) {
                    dir = cacheDir;
                }
            }
        }
        return dir;
    }

    public static String getUuidString() {
        return deviceUuid != null ? deviceUuid.toString() : null;
    }

    public static String getSecondaryStoragePath(Context context) {
        String path = null;
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sMgr = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            String[] pathList = ReflectUtils.invokeMethod("getVolumePaths", sMgr, String[].class, null, null);
            // Needs at least two volumes: index 1 is the secondary and is returned only when
            // mounted, else null.
            if (pathList != null && pathList.length >= 2) {
                if (isVolumeMounted(context, pathList[1])) {
                    path = pathList[1];
                }
            }
        } else {
            // Same fallback as getPrimaryStoragePath, so on these releases both return the default
            // external storage path.
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return path;
    }
}
