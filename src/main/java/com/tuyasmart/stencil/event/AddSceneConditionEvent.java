package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.AddSceneConditionEventModel;

/** Bus subscriber: A condition was chosen for the scene being edited. */
public interface AddSceneConditionEvent {
    void onEvent(AddSceneConditionEventModel event);
}
