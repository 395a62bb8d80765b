package com.tuyasmart.stencil.bean;

/** An option of the value screen: a value, or a condition's operator, and whether it is chosen. */
public class OperateBean {
    public final Object key;
    public final String title;
    public final boolean operator;
    public boolean checked;

    public OperateBean(Object key, String title, boolean operator) {
        this.key = key;
        this.title = title;
        this.operator = operator;
    }
}
