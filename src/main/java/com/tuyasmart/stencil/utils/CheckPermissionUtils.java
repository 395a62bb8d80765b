package com.tuyasmart.stencil.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The permission to draw over other apps: ask for it on the system's page, read it back after. */
public class CheckPermissionUtils {
    public interface OnRequestDrawOverLaysListener {
        void onResult(boolean granted);
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system's page where the user grants or withdraws it; the result comes to the
     * Activity.
     */
    public static void requestDrawOverlays(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())), requestCode);
    }

    /** Tells the listener what the user chose on that page. */
    public static void onDrawOverlaysResult(Context context, OnRequestDrawOverLaysListener listener) {
        listener.onResult(canDrawOverlays(context));
    }
}
