package com.tuya.smart.android.device.bean;

/** Stand-in for the SDK's device of a gateway. */
public class DevBean {
    public String devId;
    public String name;
    public String productId;
}
