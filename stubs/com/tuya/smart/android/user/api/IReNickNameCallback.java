package com.tuya.smart.android.user.api;

/** Stand-in for the SDK's nickname-change callback. */
public interface IReNickNameCallback {
    void onError(String code, String error);

    void onSuccess();
}
