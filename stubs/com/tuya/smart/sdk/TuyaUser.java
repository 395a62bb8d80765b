package com.tuya.smart.sdk;

/** Stand-in for the SDK's facade to the account and its devices. */
public class TuyaUser {
    private static final UserManager USER = new UserManager();
    private static final DeviceManager DEVICES = new DeviceManager();

    public static UserManager getUserInstance() {
        return USER;
    }

    public static DeviceManager getDeviceInstance() {
        return DEVICES;
    }
}
