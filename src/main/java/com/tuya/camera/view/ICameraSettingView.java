/*
 * Lets a settings presenter show or hide loading, replace the rows, show a message and report
 * removal.
 */
package com.tuya.camera.view;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

public interface ICameraSettingView {
    void showLoading();

    void hideLoading();

    void updateSettingList(List<MenuBean> rows);

    void showToast(String text);

    /** The camera left the account. */
    void onRemoved();
}
