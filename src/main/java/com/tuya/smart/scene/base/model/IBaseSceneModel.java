/*
 * Declares two parallel row lists, task wrappers and condition wrappers, each with get, add,
 * update and remove, beside the scene's id, name, request, and its task and condition request
 * lists; save and onDestroy close the flow.
 */
package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.ConditionReqBean;
import com.tuyasmart.stencil.bean.SceneDeviceConditionWapperBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskWapperBean;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.List;

/** The scene being edited: its saved request, and its condition and task rows until saved. */
public interface IBaseSceneModel {
    void setSceneId(String sceneId);

    void setSceneRequest(SceneReqBean sceneRequest);

    String getSceneId();

    String getName();

    List<SceneTaskReqBean> getTaskRequests();

    List<ConditionReqBean> getConditionRequests();

    SceneReqBean getSceneRequest();

    List<SceneDeviceTaskWapperBean> getTaskWrappers();

    /**
     * The task calls here mirror the condition calls below, so a change to one set usually needs
     * the same change to the other.
     */
    void addTaskWrapper(SceneDeviceTaskWapperBean taskWrapper);

    void updateTaskWrapper(SceneDeviceTaskWapperBean taskWrapper);

    void removeTaskWrapper(SceneDeviceTaskWapperBean taskWrapper);

    List<SceneDeviceConditionWapperBean> getConditionWrappers();

    void addConditionWrapper(SceneDeviceConditionWapperBean conditionWrapper);

    void updateConditionWrapper(SceneDeviceConditionWapperBean conditionWrapper);

    void removeConditionWrapper(SceneDeviceConditionWapperBean conditionWrapper);

    void save();

    /**
     * Lets a caller check whether loading has happened before it reads the lists above.
     */
    boolean isLoaded();

    void onDestroy();
}
