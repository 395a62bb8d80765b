package com.tuya.smart.personal.base.view;

/** The QR scan screen. */
public interface IScanView {
    void restartScan();

    void showToast(String message);

    void finish();
}
