/*
 * Shows a message about share status, and reloads the device list.
 */
package com.tuya.smart.personal.base.view.share;

public interface IShowSharedStatusView {
    void showSharedStatus(String message);

    void refreshDeviceList();
}
