/*
 * Gives back the typed content, hears that it was submitted, and shows short messages.
 */
package com.tuya.smart.personal.base.model;

public interface IAddFeedbackView {
    String getContent();

    void onSubmitted();

    void showToast(String message);
}
