/*
 * Loads the feedback types; onDestroy is for when its owner ends.
 */
package com.tuya.smart.personal.base.model;

public interface IChooseFeedbackTypeModel {
    void loadTypes();

    void onDestroy();
}
