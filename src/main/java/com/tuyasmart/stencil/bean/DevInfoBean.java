/*
 * A plain holder of one device's id, name, IP and MAC addresses, firmware version and activation
 * time. Each field is read and written through its own getter and setter, without checks.
 */
package com.tuyasmart.stencil.bean;

/** A device's facts as the cloud knows them. */
public class DevInfoBean {
    private String devId;
    private String name;
    private String ip;
    private String mac;
    private String firmwareVersion;
    /**
     * 0 until set; the strings above stay null until set.
     */
    private long activeTime;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }
}
