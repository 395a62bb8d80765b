/*
 * Holds one choice of feedback subject: its hdId, hdType and display name. All three are set
 * together by the only constructor and can be changed later through the setters.
 */
package com.tuyasmart.stencil.bean;

/** What feedback can be about: the app or one of the user's devices. */
public class FeedbackTypeViewBean {
    private String hdId;
    private int hdType;
    private String name;

    public FeedbackTypeViewBean(String hdId, int hdType, String name) {
        this.hdId = hdId;
        this.hdType = hdType;
        this.name = name;
    }

    public String getHdId() {
        return hdId;
    }

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }

    public int getHdType() {
        return hdType;
    }

    public void setHdType(int hdType) {
        this.hdType = hdType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
