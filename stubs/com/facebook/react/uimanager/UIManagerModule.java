package com.facebook.react.uimanager;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

/** Stand-in for React Native's UI manager module; here it only holds the event dispatcher. */
public class UIManagerModule implements NativeModule {
    private final EventDispatcher eventDispatcher;

    public UIManagerModule(ReactContext context) {
        eventDispatcher = new EventDispatcher(context);
    }

    @Override
    public String getName() {
        return "UIManager";
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }
}
