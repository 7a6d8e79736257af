package com.telbenex.base.util;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public class ReflectUtils {
    private static final String TAG = "ReflectUtils";

    /**
     * Calls the named public method of target and returns its result, or null when the method
     * can't be found or called, or throws. An IllegalArgumentException from the call reaches the
     * caller.
     */
    public static <T> T invokeMethod(String methodName, Object target, Class<T> returnType,
                                     Class<?>[] paramTypes, Object[] args) {
        try {
            return returnType.cast(target.getClass().getMethod(methodName, paramTypes).invoke(target, args));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.w(TAG, "invokeMethod " + methodName + " failed", e);
            return null;
        }
    }
}
