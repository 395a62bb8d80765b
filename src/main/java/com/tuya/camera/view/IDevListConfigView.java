package com.tuya.camera.view;

import com.tuyasmart.stencil.bean.config.DeviceSearchBean;

import java.util.List;

/** The camera search screen: its tip and title, the cameras found, and what goes wrong. */
public interface IDevListConfigView {
    void setConfigTip(CharSequence tip, boolean show);

    void setConfigTitle(String title);

    void showDevices(List<DeviceSearchBean> devices);

    void showSearching(boolean searching);

    void showError(String error);

    void showMessage(String message);
}
