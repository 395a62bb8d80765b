package com.facebook.react.bridge;

/** Stand-in for React Native's native module: something the panel's script could call by name. */
public interface NativeModule {
    String getName();
}
