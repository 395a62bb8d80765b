package com.tuyasmart.stencil.event.type;

/** Posted by the value screen: the ActionBeanWrapper or ConditionBeanWrapper row as set there. */
public class SceneModifyActionEventModel {
    private final Object wrapper;

    public SceneModifyActionEventModel(Object wrapper) {
        this.wrapper = wrapper;
    }

    public Object getWrapper() {
        return wrapper;
    }
}
