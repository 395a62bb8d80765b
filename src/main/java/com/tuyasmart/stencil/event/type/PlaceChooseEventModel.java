package com.tuyasmart.stencil.event.type;

import com.tuyasmart.stencil.bean.PlaceFacadeBean;

/** Posted when a city is picked, for the screen that asked with this index. */
public class PlaceChooseEventModel {
    private final PlaceFacadeBean place;
    private final String index;

    public PlaceChooseEventModel(PlaceFacadeBean place, String index) {
        this.place = place;
        this.index = index;
    }

    public PlaceFacadeBean getPlace() {
        return place;
    }

    public String getIndex() {
        return index;
    }
}
