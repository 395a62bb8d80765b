package com.tuyasmart.stencil.bean;

import java.util.List;

/**
 * One condition of a scene: what it watches (a device, or a place for weather), which of its
 * values (entitySubIds), and the expressions [key, operator, value] that must hold.
 */
public class ConditionReqBean {
    private String entityId;
    private String entityName;
    private int entityType;
    private String entitySubIds;
    private List<List<Object>> expr;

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

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public String getEntitySubIds() {
        return entitySubIds;
    }

    public void setEntitySubIds(String entitySubIds) {
        this.entitySubIds = entitySubIds;
    }

    public List<List<Object>> getExpr() {
        return expr;
    }

    public void setExpr(List<List<Object>> expr) {
        this.expr = expr;
    }
}
