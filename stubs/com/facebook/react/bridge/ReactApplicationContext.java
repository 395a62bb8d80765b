package com.facebook.react.bridge;

import android.content.Context;

import com.facebook.react.ReactStandInHost;

/** Stand-in for React Native's application-wide context. */
public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context base, ReactStandInHost host) {
        // Wraps base as given, where React Native wraps the application context of the context
        // passed in.
        super(base, host);
    }
}
