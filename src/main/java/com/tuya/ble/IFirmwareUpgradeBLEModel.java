package com.tuya.ble;

import com.tuya.ble.bean.BLEUpgradeInfoBean;

/** The Bluetooth LE firmware model. */
public interface IFirmwareUpgradeBLEModel {
    void a(BLEUpgradeInfoBean bleUpgradeInfoBean);

    void a(String uuid, String dev);

    void onDestroy();
}
