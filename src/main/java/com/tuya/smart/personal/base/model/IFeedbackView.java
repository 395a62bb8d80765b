/*
 * Takes the list of feedback talk entries to show, and shows short messages.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.FeedbackTalkBean;

import java.util.List;

public interface IFeedbackView {
    void updateTalks(List<FeedbackTalkBean> talks);

    void showToast(String message);
}
