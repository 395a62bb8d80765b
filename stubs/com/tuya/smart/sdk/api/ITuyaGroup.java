package com.tuya.smart.sdk.api;

import com.tuya.smart.android.hardware.model.IControlCallback;

import java.util.List;

/** Stand-in for the SDK's handle on one group. */
public interface ITuyaGroup {
    void registerGroupListener(IGroupListener listener);

    void publishDps(String dps, IControlCallback callback);

    void renameGroup(String name, IControlCallback callback);

    void dismissGroup(IControlCallback callback);

    void queryDevicesInGroup(IGetDevicesInGroupCallback callback);

    void updateDeviceList(List<String> devIds, IControlCallback callback);

    void onDestroy();
}
