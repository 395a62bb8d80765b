/*
 * Holds actions loaded for a device, optionally against a given task request, and lets callers
 * look one up by int id or remove one.
 */
package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.ActionBeanWrapper;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.List;

public interface IActionListModel {
    List<ActionBeanWrapper> getActionList();

    void loadActions(String deviceId);

    void loadActions(String deviceId, SceneTaskReqBean bean);

    ActionBeanWrapper getAction(int id);

    boolean removeAction(ActionBeanWrapper wrapper);

    void onDestroy();
}
