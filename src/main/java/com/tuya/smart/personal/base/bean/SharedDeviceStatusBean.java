package com.tuya.smart.personal.base.bean;

/** A share with the user that began or ended: who shares what. */
public class SharedDeviceStatusBean {
    public final String name;
    public final String devName;
    public final boolean shared;

    public SharedDeviceStatusBean(String name, String devName, boolean shared) {
        this.name = name;
        this.devName = devName;
        this.shared = shared;
    }
}
