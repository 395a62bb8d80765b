package com.tuyasmart.stencil.bean;

import com.tuya.smart.android.device.bean.GwBean;

import java.util.List;

/** The demo devices: gateways with their devices. */
public class DeviceListRespBean {
    public List<GwBean> gateways;
}
