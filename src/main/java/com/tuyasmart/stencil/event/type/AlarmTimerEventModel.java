package com.tuyasmart.stencil.event.type;

/** Posted when a timer is added, changed or removed. */
public class AlarmTimerEventModel {
}
