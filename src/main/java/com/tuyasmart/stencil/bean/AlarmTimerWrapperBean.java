/*
 * A plain holder that ties a timer to the switch dps its editor may set and to the device, gateway
 * or group it belongs to. Each field is read and written through its own getter and setter,
 * without checks or copies.
 */
package com.tuyasmart.stencil.bean;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.util.List;

/** A timer with what its editor needs: the dps it can set, and its device or group (-1: none). */
public class AlarmTimerWrapperBean {
    private AlarmTimerBean timer;
    private List<AlarmDpBean> alarmDpBeanList;
    private String devId;
    private String gwId;
    /**
     * Starts at -1, so a wrapper that is never given a group reads as having none; devId and gwId
     * stay null until they are set.
     */
    private long groupId = -1;

    public AlarmTimerBean getTimer() {
        return timer;
    }

    public void setTimer(AlarmTimerBean timer) {
        this.timer = timer;
    }

    public List<AlarmDpBean> getAlarmDpBeanList() {
        return alarmDpBeanList;
    }

    public void setAlarmDpBeanList(List<AlarmDpBean> alarmDpBeanList) {
        this.alarmDpBeanList = alarmDpBeanList;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getGwId() {
        return gwId;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
