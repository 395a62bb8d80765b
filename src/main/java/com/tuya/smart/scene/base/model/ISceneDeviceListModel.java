/*
 * Loads a device list and returns it after load, with onDestroy for when its owner ends.
 */
package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.SceneDevBean;

import java.util.List;

public interface ISceneDeviceListModel {
    void load();

    List<SceneDevBean> getDevices();

    void onDestroy();
}
