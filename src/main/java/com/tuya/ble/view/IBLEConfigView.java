/*
 * Lets a presenter show found devices, the scanning state, progress text and success, and read the
 * entered Wi-Fi name and password.
 */
package com.tuya.ble.view;

import com.tuya.ble.bean.BLEConfigDevBean;

import java.util.List;

/** The Bluetooth LE config screen. */
public interface IBLEConfigView {
    void updateDeviceList(List<BLEConfigDevBean> devices);

    void setScanning(boolean scanning);

    void showProgress(String text);

    void showSuccess(String devId);

    String getSsid();

    String getPassword();
}
