package com.tuyasmart.stencil.event.type;

import com.tuyasmart.stencil.bean.SceneTaskReqBean;

/** Posted when a task is chosen: it adds a row to the scene editor, or replaces its device's row. */
public class AddSceneTaskEventModel {
    private final SceneTaskReqBean task;

    public AddSceneTaskEventModel(SceneTaskReqBean task) {
        this.task = task;
    }

    public SceneTaskReqBean getTask() {
        return task;
    }
}
