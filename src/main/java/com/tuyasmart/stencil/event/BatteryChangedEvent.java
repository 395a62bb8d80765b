package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.BatteryEventModel;

/** Bus subscriber: the phone's battery changed. */
public interface BatteryChangedEvent {
    void onEvent(BatteryEventModel model);
}
