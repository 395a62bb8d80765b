/*
 * A plain holder of one dp of a list row; every value is kept as a String, whatever the dp's type.
 * EnumDpOperateBean adds the allowed values. DeviceOperateBean.setSwitchDpOperateBean copies this
 * bean's dpId as the row's switch dp id, so dpId must be set before the bean is handed over there.
 */
package com.tuyasmart.stencil.bean;

/** One dp of a device or group row as the list operates it; dps is what a tap publishes. */
public class DpOperateBean {
    private String devId;
    /**
     * Defaults to 0 here, while DeviceOperateBean's groupId defaults to -1.
     */
    private long groupId;
    private String dpId;
    private String name;
    private String type;
    private String value;
    private String dps;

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

    public String getDpId() {
        return dpId;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDps() {
        return dps;
    }

    public void setDps(String dps) {
        this.dps = dps;
    }
}
