package com.tuya.smart.android.base.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.sdk.TuyaSdk;

/** Stand-in for the SDK's key-value store: the app's shared preferences. */
public class StorageHelper {
    private static SharedPreferences prefs() {
        return TuyaSdk.getApplication().getSharedPreferences("tuya_storage", Context.MODE_PRIVATE);
    }

    public static String getStringValue(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void setStringValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void removeValue(String key) {
        prefs().edit().remove(key).apply();
    }
}
