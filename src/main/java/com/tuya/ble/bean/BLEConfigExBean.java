package com.tuya.ble.bean;

/** The cloud's one-time token with which a Bluetooth LE device joins the account. */
public class BLEConfigExBean {
    public String token;
}
