package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.PlaceChooseEventModel;

public interface PlaceChooseEvent {
    void onEvent(PlaceChooseEventModel event);
}
