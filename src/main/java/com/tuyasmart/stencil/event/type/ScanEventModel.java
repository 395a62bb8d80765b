package com.tuyasmart.stencil.event.type;

/** Posted when a nearby device is found. */
public class ScanEventModel {
    private final String devId;

    public ScanEventModel(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }
}
