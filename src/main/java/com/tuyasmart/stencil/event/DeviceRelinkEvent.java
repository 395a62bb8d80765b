package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.DevRelinkEventModel;

/** Bus subscriber: a device connected again. */
public interface DeviceRelinkEvent {
    void onEvent(DevRelinkEventModel model);
}
