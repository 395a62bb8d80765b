package com.facebook.react.bridge;

/** Stand-in for React Native's kinds of script values. */
public enum ReadableType {
    Null, Boolean, Number, String, Map, Array
}
