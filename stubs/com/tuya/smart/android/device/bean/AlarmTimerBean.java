package com.tuya.smart.android.device.bean;

/**
 * Stand-in for the SDK's timer: its id (0 before the cloud keeps it), time of day "HH:mm", the days
 * it repeats on (seven 0/1 digits, Sunday first; all 0: once), the dps it sets as JSON, and its
 * status (1 on, 0 off).
 */
public class AlarmTimerBean {
    private int id;
    private String time;
    private String loops;
    private String value;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLoops() {
        return loops;
    }

    public void setLoops(String loops) {
        this.loops = loops;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
