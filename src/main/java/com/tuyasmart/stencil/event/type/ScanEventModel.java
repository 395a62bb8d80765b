package com.tuyasmart.stencil.event.type;

/** Posted when a nearby device is found: its id and the address heard. */
public class ScanEventModel {
    private final String devId;
    private final String mac;

    public ScanEventModel(String devId, String mac) {
        this.devId = devId;
        this.mac = mac;
    }

    public String getDevId() {
        return devId;
    }

    public String getMac() {
        return mac;
    }
}
