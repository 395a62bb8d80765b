package com.tuyasmart.stencil.bean;

import java.util.List;

/** A device's dp that a scene task can set: its id, name, type, and an enum's values or a number's bounds. */
public class ActRespBean {
    public int dpId;
    public String name;
    public String type;
    public List<Object> range;
    public int min;
    public int max;
    public int step;
    public String unit;

    public int getDpId() {
        return dpId;
    }
}
