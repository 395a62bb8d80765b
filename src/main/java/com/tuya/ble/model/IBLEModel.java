package com.tuya.ble.model;

import com.tuya.ble.bean.BLEConfigDevBean;

import java.util.List;

/** The Bluetooth LE config model. */
public interface IBLEModel {
    void onDestroy();

    void a(BLEConfigDevBean bean);

    void a(boolean force);

    List<BLEConfigDevBean> a();
}
