package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

/** Stand-in for the SDK's answer with devices of a product that could form a group. */
public interface IGetDevsFromGroupByPidCallback {
    void onError(String code, String error);

    void onSuccess(List<GroupDeviceBean> devices);
}
