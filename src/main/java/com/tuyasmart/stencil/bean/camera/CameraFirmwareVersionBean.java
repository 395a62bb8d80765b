/*
 * Immutable pair of a camera's current and newest firmware versions.
 */
package com.tuyasmart.stencil.bean.camera;

/** A camera's firmware version and the newest. */
public class CameraFirmwareVersionBean {
    private final String version;
    private final String latest;

    public CameraFirmwareVersionBean(String version, String latest) {
        this.version = version;
        this.latest = latest;
    }

    public String getVersion() {
        return version;
    }

    public String getLatest() {
        return latest;
    }

    /**
     * Any difference between the strings counts, e.g. 1.2 against 1.2.0; a null latest throws, and
     * a null version reads as an upgrade.
     */
    public boolean isUpgrade() {
        return !latest.equals(version);
    }
}
