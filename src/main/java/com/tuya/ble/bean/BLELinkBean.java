package com.tuya.ble.bean;

/** A Bluetooth LE device to reach: its name on the air, its id, and its address once found. */
public class BLELinkBean {
    public String name;
    public String devId;
    public String mac;
}
