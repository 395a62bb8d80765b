package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.ShareNewEventModel;

/** Bus subscriber: the user shared with a person. */
public interface ShareNewEvent {
    void onEvent(ShareNewEventModel model);
}
