package com.tuya.ble.bean;

/** A firmware version offered to a Bluetooth LE device. */
public class BLEUpgradeInfoBean {
}
