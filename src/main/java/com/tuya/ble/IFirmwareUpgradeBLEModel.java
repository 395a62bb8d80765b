/*
 * Declares a firmware model's calls: check by uuid and device, download an offer, release.
 */
package com.tuya.ble;

import com.tuya.ble.bean.BLEUpgradeInfoBean;

/** The Bluetooth LE firmware model. */
public interface IFirmwareUpgradeBLEModel {
    void download(BLEUpgradeInfoBean bleUpgradeInfoBean);

    void check(String uuid, String dev);

    void onDestroy();
}
