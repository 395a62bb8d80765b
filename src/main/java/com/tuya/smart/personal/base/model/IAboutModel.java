/*
 * Declares no members of its own; all of its methods come from IMenuModel.
 */
package com.tuya.smart.personal.base.model;

public interface IAboutModel extends IMenuModel {
}
