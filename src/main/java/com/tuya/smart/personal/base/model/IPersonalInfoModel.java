/*
 * Declares nothing beyond IMenuModel's menu request, menu conversion and onDestroy.
 */
package com.tuya.smart.personal.base.model;

public interface IPersonalInfoModel extends IMenuModel {
}
