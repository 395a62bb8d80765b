package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.AddDeviceEventModel;

/** Bus subscriber: A device was added to the account. */
public interface AddDeviceEvent {
    void onEvent(AddDeviceEventModel model);
}
