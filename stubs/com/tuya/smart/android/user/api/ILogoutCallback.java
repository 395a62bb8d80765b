package com.tuya.smart.android.user.api;

/** Stand-in for the SDK's log-out callback. */
public interface ILogoutCallback {
    void onError(String code, String error);

    void onSuccess();
}
