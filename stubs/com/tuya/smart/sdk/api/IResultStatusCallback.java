package com.tuya.smart.sdk.api;

/** Stand-in for the SDK's success-or-error callback of timer requests. */
public interface IResultStatusCallback {
    void onError(String code, String error);

    void onSuccess();
}
