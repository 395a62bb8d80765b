package com.tuyasmart.stencil.event.type;

/** The phone's battery: its level in percent (-1 while unknown) and whether it charges. */
public class BatteryEventModel {
    private int level = -1;
    private boolean charging;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }
}
