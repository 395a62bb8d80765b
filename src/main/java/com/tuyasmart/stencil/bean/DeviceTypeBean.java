package com.tuyasmart.stencil.bean;

/** A kind of device the app can add; type 2 joins over Bluetooth LE. */
public class DeviceTypeBean {
    public String name;
    public int type;
    public String productId;
}
