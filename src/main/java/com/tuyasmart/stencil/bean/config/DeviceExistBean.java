package com.tuyasmart.stencil.bean.config;

/** Whether a device is on an account already. */
public class DeviceExistBean {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
