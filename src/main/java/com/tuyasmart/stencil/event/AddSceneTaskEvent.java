package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.AddSceneTaskEventModel;

/** Bus subscriber: A task was chosen for the scene being edited. */
public interface AddSceneTaskEvent {
    void onEvent(AddSceneTaskEventModel event);
}
