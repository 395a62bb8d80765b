package com.tuyasmart.stencil.event.type;

import com.tuyasmart.stencil.bean.ConditionReqBean;

/** Posted when a condition is chosen: it adds a row to the scene editor, or replaces the same one. */
public class AddSceneConditionEventModel {
    private final ConditionReqBean condition;

    public AddSceneConditionEventModel(ConditionReqBean condition) {
        this.condition = condition;
    }

    public ConditionReqBean getCondition() {
        return condition;
    }
}
