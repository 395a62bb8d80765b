package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.SceneReqBean;

import java.util.List;

import unnamed.SceneListItem;

/** The scene list: its rows, each row's scene and its devices' state, and switching a scene. */
public interface ISceneListModel {
    SceneReqBean getScene(SceneListItem item);

    void load();

    List<SceneListItem> getItems();

    void toggle(SceneListItem item);

    int getDeviceStatus(SceneListItem item);

    void onDestroy();
}
