package com.tuyasmart.stencil.bean;

/** A virtual device just added to the account. */
public class DevVirtualAdd {
    public String devId;
    public String name;
}
