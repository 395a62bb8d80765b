package com.tuya.smart.scene.base.view;

/** The list of a place's weather values that a condition can watch. */
public interface IConditionListView extends IFuncListView {
}
