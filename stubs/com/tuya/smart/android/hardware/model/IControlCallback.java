package com.tuya.smart.android.hardware.model;

/** Stand-in for the SDK's answer to a command sent to a device. */
public interface IControlCallback {
    void onSuccess();

    void onError(String code, String error);
}
