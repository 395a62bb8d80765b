package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.SceneModifyActionEventModel;

public interface SceneModifyActionEvent {
    void onEvent(SceneModifyActionEventModel event);
}
