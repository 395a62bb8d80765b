package com.tuyasmart.stencil.bean;

/** A task's dp row: the dp and the value chosen for it (null: the task leaves it). */
public class ActionBeanWrapper {
    private ActRespBean actRespBean;
    private Object chooseKey;

    public ActionBeanWrapper() {
    }

    public ActionBeanWrapper(ActRespBean actRespBean) {
        this.actRespBean = actRespBean;
    }

    public ActRespBean getActRespBean() {
        return actRespBean;
    }

    public void setActRespBean(ActRespBean actRespBean) {
        this.actRespBean = actRespBean;
    }

    public Object getChooseKey() {
        return chooseKey;
    }

    public void setChooseKey(Object chooseKey) {
        this.chooseKey = chooseKey;
    }
}
