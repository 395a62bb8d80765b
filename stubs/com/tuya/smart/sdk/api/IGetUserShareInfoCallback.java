package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.UserShareInfoBean;

/** Stand-in for the SDK's answer of what the user shares with one person. */
public interface IGetUserShareInfoCallback {
    void onSuccess(UserShareInfoBean bean);

    void onError(String code, String error);
}
