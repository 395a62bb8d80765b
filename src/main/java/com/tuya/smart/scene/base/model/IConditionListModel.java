/*
 * Loads condition wrappers for a device, optionally against a given condition request, and looks
 * one up by a long id or removes one.
 */
package com.tuya.smart.scene.base.model;

import com.tuyasmart.stencil.bean.ConditionBeanWrapper;
import com.tuyasmart.stencil.bean.ConditionReqBean;

import java.util.List;

public interface IConditionListModel {
    void loadWrappers(String deviceId);

    void loadWrappers(String deviceId, ConditionReqBean bean);

    List<ConditionBeanWrapper> getWrapperList();

    ConditionBeanWrapper getWrapper(long id);

    boolean removeWrapper(ConditionBeanWrapper actionBeanWrapper);

    void onDestroy();
}
