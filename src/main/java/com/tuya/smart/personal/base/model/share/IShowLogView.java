/*
 * Shows a single log text that is handed to it as a string.
 */
package com.tuya.smart.personal.base.model.share;

public interface IShowLogView {
    void showLog(String log);
}
