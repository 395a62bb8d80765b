package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.PageCloseEventModel;

/** Bus subscriber: the pages of a device are to close. */
public interface PageCloseEvent {
    void onEvent(PageCloseEventModel model);
}
