package com.tuya.smart.panel.group.view;

import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

/** The screen that chooses a group's devices. */
public interface IGroupDeviceListView {
    void updateList(List<GroupDeviceBean> devices, boolean canSave);
}
