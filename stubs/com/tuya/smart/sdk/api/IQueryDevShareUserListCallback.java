package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DevShareUserBean;

import java.util.List;

/** Stand-in for the SDK's answer of people a device is shared with. */
public interface IQueryDevShareUserListCallback {
    void onSuccess(List<DevShareUserBean> list);

    void onError(String code, String error);
}
