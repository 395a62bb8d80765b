package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskExecuteWrapper;

import java.util.List;

/** A scene's run: a(scene) runs it, a() its tasks, b() its name, c() whether every task is done. */
public interface ISceneExecuteModel {
    List<SceneTaskExecuteWrapper> a();

    void a(SceneReqBean scene);

    String b();

    boolean c();

    void onDestroy();
}
