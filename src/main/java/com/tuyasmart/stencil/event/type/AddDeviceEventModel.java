package com.tuyasmart.stencil.event.type;

/** Posted when a device joins the account. */
public class AddDeviceEventModel {
    private final String devId;

    public AddDeviceEventModel(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }
}
