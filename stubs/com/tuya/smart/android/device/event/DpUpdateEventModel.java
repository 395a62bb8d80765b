package com.tuya.smart.android.device.event;

/** Stand-in for the SDK's bus message of a device report: the device and the dps (JSON) it reported. */
public class DpUpdateEventModel {
    private final String devId;
    private final String dps;

    public DpUpdateEventModel(String devId, String dps) {
        this.devId = devId;
        this.dps = dps;
    }

    public String getDevId() {
        return devId;
    }

    public String getDps() {
        return dps;
    }
}
