package com.tuya.ble;

/** Links a Bluetooth LE device to the account (issue 11 fills it); its answers to the config screen. */
public class BLELinkPresenter {
    public interface OnBLEConfigListener {
        void a(String devId, String token, String wifiSsid);

        void a(String devId, String deviceType, String token, String uuid, String mac);

        void a(String mac, String error, String errorCode, boolean needDialog);
    }
}
