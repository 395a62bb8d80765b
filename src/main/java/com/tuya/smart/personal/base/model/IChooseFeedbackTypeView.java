/*
 * Takes the list of feedback types to show as rows.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.FeedbackTypeViewBean;

import java.util.List;

public interface IChooseFeedbackTypeView {
    void updateTypes(List<FeedbackTypeViewBean> types);
}
