package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

/** Stand-in for the SDK's answer with a group's candidate devices, those in it checked. */
public interface IGetDevicesInGroupCallback {
    void onError(String code, String error);

    void onSuccess(List<GroupDeviceBean> devices);
}
