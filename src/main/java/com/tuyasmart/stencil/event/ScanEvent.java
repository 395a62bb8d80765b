package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.ScanEventModel;

/** Bus subscriber: a nearby device was found. */
public interface ScanEvent {
    void onEvent(ScanEventModel model);
}
