/*
 * Wraps a scene condition so that editor rows compare by what they watch, entity id and sub ids,
 * and not by their expressions.
 */
package com.tuyasmart.stencil.bean;

import java.util.Objects;

/** A condition row of the scene editor; one row for each watched value of each entity. */
public class SceneDeviceConditionWapperBean {
    private final ConditionReqBean condition;

    public SceneDeviceConditionWapperBean(ConditionReqBean condition) {
        this.condition = condition;
    }

    public ConditionReqBean getCondition() {
        return condition;
    }

    /**
     * Ignores expr, so a condition with a changed expression still matches its old row; null ids
     * match only null, and a null condition makes this and hashCode throw.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SceneDeviceConditionWapperBean)) {
            return false;
        }
        ConditionReqBean that = ((SceneDeviceConditionWapperBean) other).condition;
        return Objects.equals(condition.getEntityId(), that.getEntityId())
                && Objects.equals(condition.getEntitySubIds(), that.getEntitySubIds());
    }

    @Override
    public int hashCode() {
        return Objects.hash(condition.getEntityId(), condition.getEntitySubIds());
    }
}
