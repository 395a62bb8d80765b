package com.tuyasmart.stencil.bean;

/** A switch dp a timer can set: its id, name, and the value the timer gives it (null: none). */
public class AlarmDpBean {
    private String dpId;
    private String name;
    private Boolean value;

    public AlarmDpBean() {
    }

    public AlarmDpBean(String dpId, String name) {
        this.dpId = dpId;
        this.name = name;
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

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }
}
