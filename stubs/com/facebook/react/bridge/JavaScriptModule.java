package com.facebook.react.bridge;

/** Stand-in for React Native's script-side module interface. */
public interface JavaScriptModule {
}
