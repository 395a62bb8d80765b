package com.tuyasmart.stencil.bean;

import java.util.Map;

/** One task of a scene: the dps (by dp id) that it sets on one device. */
public class SceneTaskReqBean {
    private String entityId;
    private String entityName;
    private Map<String, Object> executorProperty;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }

    public void setExecutorProperty(Map<String, Object> executorProperty) {
        this.executorProperty = executorProperty;
    }
}
