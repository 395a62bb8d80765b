package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;

/** Stand-in for the SDK's answer of what one person shares with the user. */
public interface IGetReceivedShareInfoCallback {
    void onSuccess(UserReceivedShareInfoBean bean);

    void onError(String code, String error);
}
