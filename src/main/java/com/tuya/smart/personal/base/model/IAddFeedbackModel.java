/*
 * Sends a single feedback message; onDestroy ends the model's use by its owner.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.FeedbackMsgBean;

public interface IAddFeedbackModel {
    void sendFeedback(FeedbackMsgBean feedback);

    void onDestroy();
}
