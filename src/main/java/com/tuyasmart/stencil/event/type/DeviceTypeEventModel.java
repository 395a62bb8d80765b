package com.tuyasmart.stencil.event.type;

import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;

/** Posted when a kind of device is chosen to add. */
public class DeviceTypeEventModel {
    private final DeviceTypeBeanWrapper wrapper;

    public DeviceTypeEventModel(DeviceTypeBeanWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public DeviceTypeBeanWrapper getWrapper() {
        return wrapper;
    }
}
