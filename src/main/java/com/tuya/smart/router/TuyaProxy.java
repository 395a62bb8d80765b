package com.tuya.smart.router;

import android.app.Activity;

/** A screen's handle on the router, as HomeRouter hands it to the home screen's parts. */
public class TuyaProxy {
    private final Activity activity;

    public TuyaProxy(Activity activity) {
        this.activity = activity;
    }
}
