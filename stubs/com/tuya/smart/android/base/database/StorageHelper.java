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

    public static int getIntValue(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void setIntValue(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void setBooleanValue(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
