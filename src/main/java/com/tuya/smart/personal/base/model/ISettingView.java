/*
 * Takes the settings rows to show, and shows short messages.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

public interface ISettingView {
    void updateMenus(List<MenuBean> menus);

    void showToast(String message);
}
