package com.tuyasmart.stencil.event.type;

import com.tuyasmart.stencil.bean.location.LocationBean;

/** Posted on the bus when the phone's place and its city are found. */
public class LocationEventModel {
    private final LocationBean location;

    public LocationEventModel(LocationBean location) {
        this.location = location;
    }

    public LocationBean getLocation() {
        return location;
    }
}
