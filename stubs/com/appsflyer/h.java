package com.appsflyer;

import android.app.Application;

/**
 * Stand-in for the attribution SDK's entry point, under the member names that AnalyticsInit
 * calls: keeps what is set on it and sends nothing.
 */
public class h {
    private static final h INSTANCE = new h();

    private boolean debugLog;
    private boolean collectDeviceId;
    private String customerUserId;
    private Application application;
    private String devKey;

    /** The shared instance. */
    public static h ʿᵔ() {
        return INSTANCE;
    }

    /** Debug logging on or off. */
    public void ʼﾞ(boolean enabled) {
        debugLog = enabled;
    }

    /** Whether the device id may be collected. */
    public void ﹳי(boolean enabled) {
        collectDeviceId = enabled;
    }

    /** The customer's user id. */
    public void ـʾ(String id) {
        customerUserId = id;
    }

    /** Starts the SDK for the application with the developer key. */
    public void ʿᵔ(Application application, String devKey) {
        this.application = application;
        this.devKey = devKey;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public Application getApplication() {
        return application;
    }

    public String getDevKey() {
        return devKey;
    }
}
