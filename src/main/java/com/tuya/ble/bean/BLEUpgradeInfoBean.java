package com.tuya.ble.bean;

/** A firmware version offered to a Bluetooth LE device, beside the version it runs. */
public class BLEUpgradeInfoBean {
    public String type;
    public String version;
    public String currentVersion;
    public String url;
    public String desc;
    public long size;
}
