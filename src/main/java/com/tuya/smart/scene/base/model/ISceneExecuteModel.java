package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskExecuteWrapper;

import java.util.List;

/** A scene's run: its tasks, its name and whether every task is done. */
public interface ISceneExecuteModel {
    List<SceneTaskExecuteWrapper> getTasks();

    void run(SceneReqBean scene);

    String getName();

    boolean isDone();

    void onDestroy();
}
