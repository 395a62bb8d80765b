package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.DeviceTypeEventModel;

/** Bus subscriber: A kind of device was chosen to add. */
public interface DeviceTypeEvent {
    void onEvent(DeviceTypeEventModel model);
}
