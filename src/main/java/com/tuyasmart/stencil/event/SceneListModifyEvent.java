package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.SceneListModifyEventModel;

/** Bus subscriber: The account's scenes changed. */
public interface SceneListModifyEvent {
    void onEvent(SceneListModifyEventModel event);
}
