package com.facebook.react.bridge;

/** Stand-in for React Native's factory of script data. */
public class Arguments {
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
