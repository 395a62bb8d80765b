/*
 * Shows menu rows, hides the loading state, shows short messages, and closes the screen.
 */
package com.tuya.smart.scene.base.view;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

public interface IFuncListView {
    void updateList(List<MenuBean> rows);

    void hideLoading();

    void showToast(String message);

    void finish();
}
