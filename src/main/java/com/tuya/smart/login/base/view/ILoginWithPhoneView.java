/*
 * Gives the presenter the phone and code, and shows the country and code countdown.
 */
package com.tuya.smart.login.base.view;

/** The phone-and-SMS-code log-in screen. */
public interface ILoginWithPhoneView {
    String getPhone();

    String getCode();

    void setCountry(String name, String code);

    void setCountdown(String text, boolean getCodeEnabled);
}
