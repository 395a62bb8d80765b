package com.tuya.ble;

import android.content.Context;

import com.tuya.ble.bean.BLEConfigDevBean;

import java.util.List;

/** Searches for Bluetooth LE devices (issue 11 fills the search); it tells its listener what it finds. */
public class BLEPresenter {
    private static BLEPresenter instance;
    private OnBLEScanListener listener;

    public static synchronized BLEPresenter a(Context context) {
        if (instance == null) {
            instance = new BLEPresenter();
        }
        return instance;
    }

    public void a(OnBLEScanListener listener) {
        this.listener = listener;
    }

    public interface OnBLEScanListener {
        void a(List<BLEConfigDevBean> devList);

        void a();

        void b();
    }
}
