package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.SceneReqBean;

/** A model of the account's scenes. */
public interface ISceneModel {
    void a(SceneReqBean scene);

    void onDestroy();
}
