package com.tuya.smart.tuyaconfig.base.view;

/** The screen that waits while new cameras come online and are added to the account. */
public interface ICameraBindView {
    void showProgress(String text);

    void showSuccess(String text);

    void showFailure(String text);
}
