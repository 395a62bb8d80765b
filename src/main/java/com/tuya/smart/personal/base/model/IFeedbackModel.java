/*
 * Loads talk entries, deletes a single one, and has onDestroy for when its owner ends.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.FeedbackTalkBean;

public interface IFeedbackModel {
    void loadTalks();

    void deleteTalk(FeedbackTalkBean talk);

    void onDestroy();
}
