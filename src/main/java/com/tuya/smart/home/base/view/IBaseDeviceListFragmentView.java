package com.tuya.smart.home.base.view;

import unnamed.ExpandableItem;

import java.util.List;

/** The home screen's device list. */
public interface IBaseDeviceListFragmentView {
    void showToast(String message);

    void updateList(List<ExpandableItem> items);
}
