package com.facebook.react.bridge;

/** Stand-in for React Native's map sent to script. */
public interface WritableMap extends ReadableMap {
    void putInt(String key, int value);

    void putDouble(String key, double value);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putMap(String key, WritableMap value);
}
