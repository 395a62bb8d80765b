package com.facebook.react.uimanager.events;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for React Native's event dispatcher: events wait for the next turn of the main looper,
 * then go to script in order. A waiting event that can coalesce is replaced in place by a newer
 * one of the same view and name that can coalesce too.
 */
public class EventDispatcher {
    private final ReactContext context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Event> waiting = new ArrayList<>();

    public EventDispatcher(ReactContext context) {
        this.context = context;
    }

    public void dispatchEvent(Event event) {
        if (event.canCoalesce()) {
            for (int i = waiting.size() - 1; i >= 0; i--) {
                Event old = waiting.get(i);
                if (old.canCoalesce() && old.getViewTag() == event.getViewTag() && old.getEventName().equals(event.getEventName())) {
                    waiting.set(i, event);
                    return;
                }
            }
        }
        waiting.add(event);
        if (waiting.size() == 1) {
            handler.post(this::flush);
        }
    }

    private void flush() {
        List<Event> events = new ArrayList<>(waiting);
        waiting.clear();
        RCTEventEmitter emitter = context.getJSModule(RCTEventEmitter.class);
        for (Event event : events) {
            event.dispatch(emitter);
        }
    }
}
