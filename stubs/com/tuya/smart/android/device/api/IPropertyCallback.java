package com.tuya.smart.android.device.api;

/** Stand-in for the SDK's answer with a device property. */
public interface IPropertyCallback<T> {
    void onSuccess(T value);

    void onError(String code, String error);
}
