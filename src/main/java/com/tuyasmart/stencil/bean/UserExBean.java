package com.tuyasmart.stencil.bean;

/** The cloud's answer to an option set for the user's camera: the camera and the value kept. */
public class UserExBean {
    private String uuid;
    private String value;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
