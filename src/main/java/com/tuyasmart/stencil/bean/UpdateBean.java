package com.tuyasmart.stencil.bean;

/** A newer version of the app: its number and what it brings. */
public class UpdateBean {
    private String version;
    private String desc;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
