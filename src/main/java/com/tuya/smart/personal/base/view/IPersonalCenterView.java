/*
 * Shows a title and subtitle for the user, and the list of menu rows.
 */
package com.tuya.smart.personal.base.view;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

public interface IPersonalCenterView {
    void updateUserInfo(String title, String subtitle);

    void updateMenus(List<MenuBean> menus);
}
