package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.GroupNameEditEventModel;

/** Bus subscriber: a group was renamed. */
public interface GroupNameEditEvent {
    void onEvent(GroupNameEditEventModel model);
}
