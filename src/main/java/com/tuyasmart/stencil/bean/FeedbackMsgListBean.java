package com.tuyasmart.stencil.bean;

import java.util.ArrayList;

/** A feedback conversation's entries as the cloud answers them. */
public class FeedbackMsgListBean {
    private ArrayList<FeedbackMsgBean> list;

    public ArrayList<FeedbackMsgBean> getList() {
        return list;
    }

    public void setList(ArrayList<FeedbackMsgBean> list) {
        this.list = list;
    }
}
