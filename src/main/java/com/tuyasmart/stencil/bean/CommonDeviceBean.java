package com.tuyasmart.stencil.bean;

/** A device just bound to the account. */
public class CommonDeviceBean {
    public String devId;
    public String name;
}
