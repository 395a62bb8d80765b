package com.tuyasmart.stencil.bean;

/** A kind of device to add, as the add-device flow starts it. */
public class DeviceTypeBeanWrapper {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
