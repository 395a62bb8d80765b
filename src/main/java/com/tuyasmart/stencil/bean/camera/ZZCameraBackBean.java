package com.tuyasmart.stencil.bean.camera;

/** A clip the camera recorded on its card: its start and end (ms). */
public class ZZCameraBackBean {
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
