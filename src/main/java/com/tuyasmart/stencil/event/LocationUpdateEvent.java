package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.LocationEventModel;

public interface LocationUpdateEvent {
    void onEvent(LocationEventModel location);
}
