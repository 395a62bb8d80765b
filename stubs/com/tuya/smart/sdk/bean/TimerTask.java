package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.util.List;

/** Stand-in for the SDK's named timer task of a device: its timers. */
public class TimerTask {
    private String taskName;
    private List<AlarmTimerBean> timerList;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public List<AlarmTimerBean> getTimerList() {
        return timerList;
    }

    public void setTimerList(List<AlarmTimerBean> timerList) {
        this.timerList = timerList;
    }
}
