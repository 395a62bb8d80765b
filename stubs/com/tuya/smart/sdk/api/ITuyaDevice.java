package com.tuya.smart.sdk.api;

import com.tuya.smart.android.hardware.model.IControlCallback;

/** Stand-in for the SDK's handle on one device. */
public interface ITuyaDevice {
    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    void publishDps(String dps, IControlCallback callback);

    void renameDevice(String name, IControlCallback callback);

    void removeDevice(IControlCallback callback);

    void resetFactory(IControlCallback callback);

    void onDestroy();
}
