package com.tuya.smart.sdk.bean;

import java.util.List;

/** Stand-in for the SDK's bean of one person's share: their name, account and the devices in it. */
public class UserShareInfoBean {
    public String name;
    public String mobile;
    public List<DevShareBean> devices;

    public List<DevShareBean> getDevices() {
        return devices;
    }
}
