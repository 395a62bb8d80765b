package com.facebook.react.uimanager.events;

/** Stand-in for React Native's view event: named, for one view's tag, sent to script when dispatched. */
public abstract class Event<T extends Event> {
    private final int viewTag;
    private final long timestampMs;

    protected Event(int viewTag, long timestampMs) {
        this.viewTag = viewTag;
        this.timestampMs = timestampMs;
    }

    public final int getViewTag() {
        return viewTag;
    }

    public final long getTimestampMs() {
        return timestampMs;
    }

    public abstract String getEventName();

    /** Whether a newer event of the same view and name may replace this one while both wait. */
    public boolean canCoalesce() {
        return true;
    }

    public abstract void dispatch(RCTEventEmitter rctEventEmitter);
}
