package com.tuya.smart.sdk;

import android.app.Application;

import de.greenrobot.event.EventBus;

/** Stand-in for the SDK's entry point: the application it runs in and the bus it posts on. */
public class TuyaSdk {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
