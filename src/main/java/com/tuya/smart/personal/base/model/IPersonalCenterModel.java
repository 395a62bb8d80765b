/*
 * Adds a title, a subtitle and the current menu rows to what IMenuModel already provides.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;

public interface IPersonalCenterModel extends IMenuModel {
    String getTitle();

    String getSubtitle();

    ArrayList<MenuBean> getMenus();
}
