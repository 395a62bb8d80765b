package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.TimerTask;

/** Stand-in for the SDK's answer with a device's timer task. */
public interface IGetTimerWithTaskCallback {
    void onError(String code, String error);

    void onSuccess(TimerTask task);
}
