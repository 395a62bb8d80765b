package com.tuya.smart.android.base;

import com.tuya.smart.sdk.TuyaSdk;

import de.greenrobot.event.EventBus;

/** Stand-in for the SDK's older entry point; it shares TuyaSdk's bus. */
public class TuyaSmartSdk {
    public static EventBus getEventBus() {
        return TuyaSdk.getEventBus();
    }
}
