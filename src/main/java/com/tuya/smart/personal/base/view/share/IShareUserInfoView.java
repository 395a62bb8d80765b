/*
 * Adds a user's name and account to show above the device checklist.
 */
package com.tuya.smart.personal.base.view.share;

public interface IShareUserInfoView extends ISelectShareDevsView {
    void updateUser(String name, String account);
}
