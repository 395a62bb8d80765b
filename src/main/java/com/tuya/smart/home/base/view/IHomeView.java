package com.tuya.smart.home.base.view;

/** The home screen with its tabs. */
public interface IHomeView {
    void switchTab(int tab);

    void refreshDeviceList();

    void showProgress(int progress, boolean show);
}
