package com.tuya.smart.android.user.api;

/** Stand-in for the SDK's account callback. */
public interface IResetPasswordCallback {
    void onSuccess();

    void onError(String code, String error);
}
