package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.HomePageChangeEventModel;

/** Bus subscriber: The home screen is to show another tab. */
public interface HomePageChangeEvent {
    void onEvent(HomePageChangeEventModel model);
}
