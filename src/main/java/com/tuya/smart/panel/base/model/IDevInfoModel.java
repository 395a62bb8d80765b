package com.tuya.smart.panel.base.model;

/** Loads a device's information. */
public interface IDevInfoModel {
    void onDestroy();
}
