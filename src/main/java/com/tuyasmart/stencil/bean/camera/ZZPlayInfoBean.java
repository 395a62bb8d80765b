package com.tuyasmart.stencil.bean.camera;

/** A clip to play: its date and where it starts (ms). */
public class ZZPlayInfoBean {
    private final String date;
    private final long startTime;

    public ZZPlayInfoBean(String date, long startTime) {
        this.date = date;
        this.startTime = startTime;
    }

    public String getDate() {
        return date;
    }

    public long getStartTime() {
        return startTime;
    }
}
