package com.tuya.smart.android.device.bean;

import java.util.List;

/** Stand-in for the SDK's gateway: its id, name and devices. */
public class GwBean {
    public String gwId;
    public String name;
    public List<DevBean> devs;
}
