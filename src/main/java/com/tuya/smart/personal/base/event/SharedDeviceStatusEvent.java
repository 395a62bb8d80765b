package com.tuya.smart.personal.base.event;

import com.tuya.smart.personal.base.bean.SharedDeviceStatusBean;

/** Hears that a share with the user arrived or ended. */
public interface SharedDeviceStatusEvent {
    void onEventMainThread(SharedDeviceStatusBean bean);
}
