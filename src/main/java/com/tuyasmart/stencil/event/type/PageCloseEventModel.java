package com.tuyasmart.stencil.event.type;

/** Posted to close the pages of a device. */
public class PageCloseEventModel {
    private final String devId;

    public PageCloseEventModel(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }
}
