package com.tuya.smart.sdk.bean;

/** Stand-in for the SDK's device as a group lists it: whether it is in the group. */
public class GroupDeviceBean {
    private DeviceBean deviceBean;
    private boolean checked;

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
