/*
 * Lets a presenter replace the rows shown on the screen.
 */
package com.tuya.smart.panel.base.view;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

/** The panel's "more" screen. */
public interface IPanelMoreView {
    void updateMenu(List<MenuBean> menus);
}
