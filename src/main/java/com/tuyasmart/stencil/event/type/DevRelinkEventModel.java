package com.tuyasmart.stencil.event.type;

/** Posted when a device connects again. */
public class DevRelinkEventModel {
    private final String devId;

    public DevRelinkEventModel(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }
}
