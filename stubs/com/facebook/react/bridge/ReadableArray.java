package com.facebook.react.bridge;

/** Stand-in for React Native's read-only array from script. */
public interface ReadableArray {
    int size();

    String getString(int index);

    int getInt(int index);

    double getDouble(int index);

    ReadableMap getMap(int index);

    ReadableType getType(int index);
}
