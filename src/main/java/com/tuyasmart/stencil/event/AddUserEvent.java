package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.AddUserEventModel;

/** Bus subscriber: a person was given a device or group. */
public interface AddUserEvent {
    void onEvent(AddUserEventModel model);
}
