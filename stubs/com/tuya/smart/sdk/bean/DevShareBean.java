package com.tuya.smart.sdk.bean;

/** Stand-in for the SDK's bean of a device in a share, and whether it is shared. */
public class DevShareBean {
    public String id;
    public String name;
    public String iconUrl;
    public boolean share;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isShare() {
        return share;
    }
}
