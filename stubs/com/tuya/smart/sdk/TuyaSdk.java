package com.tuya.smart.sdk;

import android.app.Application;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the SDK's entry point: the application it runs in, the bus it posts on, and the
 * phone's latitude and longitude as the app last found them.
 */
public class TuyaSdk {
    private static Application application;
    private static double latitude;
    private static double longitude;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public static double getLatitude() {
        return latitude;
    }

    public static void setLatitude(double lat) {
        latitude = lat;
    }

    public static double getLongitude() {
        return longitude;
    }

    public static void setLongitude(double lon) {
        longitude = lon;
    }
}
