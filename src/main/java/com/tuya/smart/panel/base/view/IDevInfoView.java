package com.tuya.smart.panel.base.view;

import com.tuyasmart.stencil.bean.DevInfoBean;

/** The device information screen. */
public interface IDevInfoView {
    void showDevInfo(DevInfoBean info);
}
