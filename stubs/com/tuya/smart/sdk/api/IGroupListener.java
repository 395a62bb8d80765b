package com.tuya.smart.sdk.api;

/** Stand-in for the SDK's listener to a group's reports. */
public interface IGroupListener {
    void onDpUpdate(String dpStr);

    void onStatusChanged(boolean online);

    void onNetworkStatusChanged(boolean status);
}
