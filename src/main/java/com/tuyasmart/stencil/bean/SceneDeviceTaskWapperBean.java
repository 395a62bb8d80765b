package com.tuyasmart.stencil.bean;

import java.util.Objects;

/** A task row of the scene editor. A scene has one task a device, so two rows of one device are one. */
public class SceneDeviceTaskWapperBean {
    private final SceneTaskReqBean task;

    public SceneDeviceTaskWapperBean(SceneTaskReqBean task) {
        this.task = task;
    }

    public SceneTaskReqBean getTask() {
        return task;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SceneDeviceTaskWapperBean
                && Objects.equals(task.getEntityId(), ((SceneDeviceTaskWapperBean) other).task.getEntityId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(task.getEntityId());
    }
}
