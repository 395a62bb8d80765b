package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.AlarmTimerEventModel;

/** Bus subscriber: a timer changed. */
public interface AlarmTimerEvent {
    void onEvent(AlarmTimerEventModel model);
}
