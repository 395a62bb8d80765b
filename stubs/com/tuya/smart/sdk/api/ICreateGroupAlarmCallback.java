package com.tuya.smart.sdk.api;

/** Stand-in for the SDK's answer with a new group timer's id. */
public interface ICreateGroupAlarmCallback {
    void onError(String code, String error);

    void onSuccess(int id);
}
