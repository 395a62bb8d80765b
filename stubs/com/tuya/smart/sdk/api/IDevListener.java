package com.tuya.smart.sdk.api;

/** Stand-in for the SDK's listener to one device's reports. */
public interface IDevListener {
    void onDpUpdate(String devId, String dpStr);

    void onDevInfoUpdate(String devId);

    void onRemoved(String devId);

    void onStatusChanged(String devId, boolean online);

    void onNetworkStatusChanged(String devId, boolean status);
}
