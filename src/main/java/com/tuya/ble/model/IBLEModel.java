/*
 * Declares scanning, reading the found devices, configuring one of them, and release by onDestroy.
 */
package com.tuya.ble.model;

import com.tuya.ble.bean.BLEConfigDevBean;

import java.util.List;

/** The Bluetooth LE config model. */
public interface IBLEModel {
    void onDestroy();

    void config(BLEConfigDevBean bean);

    void scan(boolean force);

    List<BLEConfigDevBean> getDevices();
}
