package com.tuya.smart.location.util;

import com.tuyasmart.stencil.bean.location.LocationBean;

/** Takes the fixes that a location source finds. */
public interface ILocationManager {
    void onLocation(LocationBean location);
}
