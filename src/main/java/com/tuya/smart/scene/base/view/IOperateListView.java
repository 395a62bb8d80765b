/*
 * Shows a list of options with a title and summary, a location prompt with its city name, and
 * short messages, and can close the screen.
 */
package com.tuya.smart.scene.base.view;

import com.tuyasmart.stencil.bean.OperateBean;

import java.util.List;

public interface IOperateListView {
    void showLocation();

    void setLocationCityName(String name);

    void updateList(List<OperateBean> options);

    void setTitle(CharSequence title);

    void setSummary(String summary);

    void showToast(String message);

    void finish();
}
