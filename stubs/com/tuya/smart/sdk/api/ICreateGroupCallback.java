package com.tuya.smart.sdk.api;

/** Stand-in for the SDK's answer with a new group. */
public interface ICreateGroupCallback {
    void onError(String code, String error);

    void onSuccess(long groupId);
}
