/*
 * Shows step index of count with its text, and ends the guide.
 */
package com.tuya.smart.personal.base.view;

public interface IEchoGuideView {
    void showStep(int index, int count, String text);

    void finishGuide();
}
