/*
 * Shows the device list or an empty state, hides loading, and shows short messages.
 */
package com.tuya.smart.scene.base.view;

import com.tuyasmart.stencil.bean.SceneDevBean;

import java.util.List;

public interface ISceneDeviceListView {
    void updateDeviceList(List<SceneDevBean> devices);

    void showEmpty();

    void hideLoading();

    void showToast(String message);
}
