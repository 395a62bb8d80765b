package com.tuyasmart.stencil.bean;

import java.util.List;

/** An enum dp: the values it may take. */
public class EnumDpOperateBean extends DpOperateBean {
    private List<String> range;

    public List<String> getRange() {
        return range;
    }

    public void setRange(List<String> range) {
        this.range = range;
    }
}
