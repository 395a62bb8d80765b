package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.SceneReqBean;

import java.util.List;

import unnamed.SceneListItem;

/** The scene list: a() loads, b() the rows, b(item) switches one, c(item) its devices' state. */
public interface ISceneListModel {
    SceneReqBean a(SceneListItem item);

    void a();

    List<SceneListItem> b();

    void b(SceneListItem item);

    int c(SceneListItem item);

    void onDestroy();
}
