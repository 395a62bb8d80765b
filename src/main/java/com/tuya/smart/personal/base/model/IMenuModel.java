package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.ServerMenuBean;

import java.util.ArrayList;

/** A model whose rows come from a menu that the cloud serves. */
public interface IMenuModel {
    void requestServerMenu(String name);

    ArrayList<MenuBean> convertServerMenus(ServerMenuBean serverBean);

    void onDestroy();
}
