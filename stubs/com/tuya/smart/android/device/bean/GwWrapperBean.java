package com.tuya.smart.android.device.bean;

/** Stand-in for the SDK's gateway wrapper: a gateway and one of its devices. */
public class GwWrapperBean {
    public final GwBean gwBean;
    public final DevBean devBean;

    public GwWrapperBean(GwBean gwBean, DevBean devBean) {
        this.gwBean = gwBean;
        this.devBean = devBean;
    }
}
