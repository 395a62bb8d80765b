package com.tuyasmart.stencil.bean;

import com.tuya.smart.sdk.bean.GroupBean;

/** A group the device list keeps, with its member devices. */
public class GroupCache {
    private GroupBean groupBean;

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }
}
