/*
 * Gives the presenter the mode and platform, and shows the resend countdown.
 */
package com.tuya.smart.login.base.view;

/** The verification-code screen. */
public interface IAccountConfirmView {
    int getMode();

    int getPlatform();

    void setCountdown(String text, boolean resendEnabled);
}
