/*
 * Shows menu rows and an avatar taken from a Uri, opens a nickname dialog with the given nickname,
 * and shows short messages.
 */
package com.tuya.smart.personal.base.model;

import android.net.Uri;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

public interface IPersonalInfoView {
    void showMenus(List<MenuBean> menus);

    void setAvatar(Uri avatar);

    void showNicknameDialog(String nickname);

    void showToast(String message);
}
