/*
 * Makes a fixed sequence of AppsFlyer SDK calls, the last one taking the application and
 * APPS_FLYER_KEY.
 */
package com.telbenex.base.util;

import android.app.Application;
import android.os.Build;

public class AnalyticsInit {

    public static final String APPS_FLYER_KEY = "YOUR_APPSFLYER_DEV_KEY";

    //初始化appsflyer
    public static void initAppsFlyer(Application application, boolean applyHeaderBidding) {
        com.appsflyer.h.ʿᵔ().ʼﾞ(false);
        com.appsflyer.h.ʿᵔ().ﹳי(applyHeaderBidding);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)  {
            // On KitKat and later the device ID from DeviceUtils goes to the SDK only when
            // applyHeaderBidding is true, else null is passed; older devices skip this call
            // entirely.
            if (applyHeaderBidding) {
                com.appsflyer.h.ʿᵔ().ـʾ(com.telbenex.launcher.cmbase.utils.DeviceUtils.getDeviceId(application));
            } else {
                com.appsflyer.h.ʿᵔ().ـʾ(null);
            }
        }
        com.appsflyer.h.ʿᵔ().ʿᵔ(application, APPS_FLYER_KEY);
    }
}
