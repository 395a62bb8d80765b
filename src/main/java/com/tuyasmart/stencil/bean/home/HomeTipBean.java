package com.tuyasmart.stencil.bean.home;

/** A tip the cloud gives for the home screen's header. */
public class HomeTipBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
