/*
 * Loads feedback messages and hands back the loaded list, with onDestroy to end its use.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.FeedbackMsgBean;

import java.util.ArrayList;

public interface IFeedbackListModel {
    void loadFeedback();

    void onDestroy();

    ArrayList<FeedbackMsgBean> getFeedbackList();
}
