/*
 * Wraps the watched-value bean and adds the user's operator, value and place. getId,
 * getEntitySubId, getEntityType, getType and getValueUnit read straight from the wrapped bean. The
 * bean must therefore be set, through the one-argument constructor or setBean, before any of them
 * is called.
 */
package com.tuyasmart.stencil.bean;

/**
 * A condition's row: the watched value, the operator and value chosen for it (null: not watched),
 * and, for a place's value, the place (entity).
 */
public class ConditionBeanWrapper {
    private ConditionActionRespBean bean;
    /**
     * null until the user picks an operator, such as a comparison for a numeric value.
     */
    private String choosedOperator;
    private Object chooseKey;
    private String entityId;
    private String entityName;

    public ConditionBeanWrapper() {
    }

    public ConditionBeanWrapper(ConditionActionRespBean bean) {
        this.bean = bean;
    }

    public ConditionActionRespBean getBean() {
        return bean;
    }

    public void setBean(ConditionActionRespBean bean) {
        this.bean = bean;
    }

    public long getId() {
        return bean.getId();
    }

    public String getEntitySubId() {
        return bean.getEntitySubId();
    }

    public int getEntityType() {
        return bean.entityType;
    }

    public String getType() {
        // String.valueOf turns a null type into the text "null" rather than returning null, so
        // callers always get a String.
        return String.valueOf(bean.type);
    }

    public String getChoosedOperator() {
        return choosedOperator;
    }

    public void setChoosedOperator(String choosedOperator) {
        this.choosedOperator = choosedOperator;
    }

    public Object getChooseKey() {
        return chooseKey;
    }

    public void setChooseKey(Object chooseKey) {
        this.chooseKey = chooseKey;
    }

    /** The chosen value as text; "" while none is chosen. */
    public String getChooseRangeValue() {
        // An Integer chooseKey of 25 gives "25", and an enum value gives its own text.
        return chooseKey == null ? "" : String.valueOf(chooseKey);
    }

    public String getValueUnit() {
        // A bean without a unit gives "", so a label can append the unit without a null check.
        return bean.unit == null ? "" : bean.unit;
    }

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
}
