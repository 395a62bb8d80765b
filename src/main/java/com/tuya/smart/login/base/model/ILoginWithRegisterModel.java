package com.tuya.smart.login.base.model;

/** The welcome screen's model. */
public interface ILoginWithRegisterModel {
    void onDestroy();
}
