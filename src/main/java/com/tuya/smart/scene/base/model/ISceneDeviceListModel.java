package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.SceneDevBean;

import java.util.List;

public interface ISceneDeviceListModel {
    void a();

    List<SceneDevBean> b();

    void onDestroy();
}
