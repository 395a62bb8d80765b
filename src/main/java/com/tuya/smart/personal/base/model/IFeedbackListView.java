/*
 * Shows a list of feedback messages, switches an empty state on or off, and shows short messages.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.FeedbackMsgBean;

import java.util.List;

public interface IFeedbackListView {
    void updateList(List<FeedbackMsgBean> list);

    void showEmpty(boolean empty);

    void showToast(String message);
}
