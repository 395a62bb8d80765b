package com.tuya.ble.bean;

/** A Bluetooth LE device found nearby. */
public class BLEConfigDevBean {
}
