package com.tuyasmart.stencil.event.type;

/** Posted to close the pages of a device, or of a group ("group-" and its id). */
public class PageCloseEventModel {
    private final String devId;

    public PageCloseEventModel(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }
}
