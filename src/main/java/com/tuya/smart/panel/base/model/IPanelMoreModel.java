package com.tuya.smart.panel.base.model;

import android.content.Context;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

/** Builds the rows of a panel's "more" screen. */
public interface IPanelMoreModel {
    List<MenuBean> getMenus(Context context, String devId, int panelType, String bleUuid);

    void onDestroy();
}
