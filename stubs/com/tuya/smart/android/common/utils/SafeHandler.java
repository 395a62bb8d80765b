package com.tuya.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the SDK's handler: a main-looper Handler that stops delivering once destroyed, so
 * a late answer never reaches a closed screen.
 */
public class SafeHandler extends Handler {
    private boolean destroyed;

    public SafeHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (!destroyed) {
            super.dispatchMessage(msg);
        }
    }

    public void destroy() {
        destroyed = true;
        removeCallbacksAndMessages(null);
    }
}
