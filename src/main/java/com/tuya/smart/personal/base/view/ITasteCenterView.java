/*
 * Hears loadStart, then loadFinish with the list of devices, and shows short messages.
 */
package com.tuya.smart.personal.base.view;

import java.util.List;

/** The demo devices screen. */
public interface ITasteCenterView {
    void loadStart();

    void loadFinish(List<Object> devices);

    void showMessage(String message);
}
