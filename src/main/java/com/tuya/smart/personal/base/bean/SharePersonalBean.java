package com.tuya.smart.personal.base.bean;

/** The person a share was made with, as the cloud answers it. */
public class SharePersonalBean {
    public long id;
    public String name;
    public String mobile;
}
