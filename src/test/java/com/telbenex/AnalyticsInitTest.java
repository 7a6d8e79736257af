/*
 * Sets a known secure ANDROID_ID and calls initAppsFlyer with true. It then checks that the
 * customer user id, the dev key and the application seen afterwards are that id, APPS_FLYER_KEY
 * and the same app.
 */
package com.telbenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.appsflyer.h;
import com.telbenex.base.util.AnalyticsInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsInitTest {

    @Test
    public void handsTheDeviceIdThenTheKeyToTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");

        AnalyticsInit.initAppsFlyer(app, true);
        assertEquals("a1b2c3", h.ʿᵔ().getCustomerUserId());
        assertEquals(AnalyticsInit.APPS_FLYER_KEY, h.ʿᵔ().getDevKey());
        assertSame(app, h.ʿᵔ().getApplication());

        // The second call uses the same app and id, so only the false flag separates it from the
        // first, and it leaves the customer user id null.
        AnalyticsInit.initAppsFlyer(app, false);
        assertNull(h.ʿᵔ().getCustomerUserId());
    }
}
