package com.tuyasmart.stencil.bean;

/**
 * A value that a scene condition can watch: a device's dp (entity type 1, sub id the dp id) or a
 * place's weather value (entity type 3).
 */
public class ConditionActionRespBean extends ActRespBean {
    public long id;
    public String entitySubId;
    public int entityType;

    public long getId() {
        return id;
    }

    public String getEntitySubId() {
        return entitySubId;
    }
}
