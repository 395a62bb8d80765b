package com.tuya.smart.login.base.view;

/** The account-and-password log-in screen. */
public interface ILoginView {
    void setCountry(String name, String code);
}
