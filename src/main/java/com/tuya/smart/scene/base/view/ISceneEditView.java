package com.tuya.smart.scene.base.view;

import com.tuyasmart.stencil.bean.SceneDeviceConditionWapperBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskWapperBean;

import java.util.List;

/** The scene editor: a name, the "if" conditions and the "then" tasks. */
public interface ISceneEditView {
    void setSceneName(String name);

    String getSceneName();

    void updateConditions(List<SceneDeviceConditionWapperBean> conditions);

    void updateTasks(List<SceneDeviceTaskWapperBean> tasks);

    void showLoading();

    void hideLoading();

    void showToast(String message);

    /** Asks whether to leave with unsaved changes. */
    void showExitConfirm();
}
