package com.tuya.smart.login.base.view;

/** The account screen: register (mode 0), log in by code (1) or reset the password (2). */
public interface IAccountInputView {
    String getAccount();

    String getPassword();

    String getCountryCode();

    int getMode();

    void setMode(int mode);

    void setCountry(String name, String code);
}
