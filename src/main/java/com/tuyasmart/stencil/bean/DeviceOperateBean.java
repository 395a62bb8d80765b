package com.tuyasmart.stencil.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * What the device list can do with one device or group row: its dps, and its switch dp if it has
 * one. switchStatus is 1 when the row is on and 2 when it is off or offline.
 */
public class DeviceOperateBean {
    private String devId;
    private long groupId = -1;
    private String switchDpId;
    private int switchStatus;
    private DpOperateBean switchDpOperateBean;
    private final List<DpOperateBean> dpOperateBeans = new ArrayList<>();

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public boolean hasSwitch() {
        return switchDpId != null;
    }

    public String getSwitchDpId() {
        return switchDpId;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public DpOperateBean getSwitchDpOperateBean() {
        return switchDpOperateBean;
    }

    /** The bool dp that switches the row on and off. */
    public void setSwitchDpOperateBean(DpOperateBean switchDpOperateBean) {
        this.switchDpOperateBean = switchDpOperateBean;
        this.switchDpId = switchDpOperateBean.getDpId();
    }

    public List<DpOperateBean> getDpOperateBeans() {
        return dpOperateBeans;
    }
}
