package com.tuya.ble.bean;

/** A Bluetooth LE device found nearby: its name on the air (its uuid), address and product. */
public class BLEConfigDevBean {
    public String name;
    public String mac;
    public String productId;
}
