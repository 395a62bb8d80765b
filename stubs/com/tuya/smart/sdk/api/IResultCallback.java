package com.tuya.smart.sdk.api;

/** Stand-in for the SDK's plain success-or-error callback. */
public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
