/*
 * Data holder for one scene; the setters keep the given lists themselves, not copies, so later
 * changes to those lists show through the scene.
 */
package com.tuyasmart.stencil.bean;

import java.util.List;

/** A scene as the cloud keeps it: its name, whether it is switched on, its conditions and tasks. */
public class SceneReqBean {
    private String id;
    private String name;
    /**
     * False by default, so a scene built here starts switched off until setEnabled(true) is
     * called.
     */
    private boolean enabled;
    /**
     * Both lists are null until set, so a new scene's getters return null rather than empty lists.
     */
    private List<ConditionReqBean> conditions;
    private List<SceneTaskReqBean> actions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<ConditionReqBean> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionReqBean> conditions) {
        this.conditions = conditions;
    }

    public List<SceneTaskReqBean> getActions() {
        return actions;
    }

    public void setActions(List<SceneTaskReqBean> actions) {
        this.actions = actions;
    }
}
