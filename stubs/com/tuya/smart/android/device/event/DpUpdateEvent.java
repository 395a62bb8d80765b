package com.tuya.smart.android.device.event;

/** Stand-in for the SDK's bus event: a device reported dps. */
public interface DpUpdateEvent {
    void onEventMainThread(DpUpdateEventModel event);
}
