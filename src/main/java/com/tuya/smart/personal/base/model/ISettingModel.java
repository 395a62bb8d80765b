/*
 * Settings state: a list of languages with their display names and the current index, a language
 * set by index, menu rows, a push switch loaded by loadPushStatus and set by setPushStatus,
 * setSpainSupport, and save.
 */
package com.tuya.smart.personal.base.model;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

public interface ISettingModel {
    void setSpainSupport(boolean supportSpain);

    List<String> getLanguages();

    String[] getLanguageNames();

    int getCurrentIndex();

    void setLanguage(int index);

    List<MenuBean> getMenuList();

    void save();

    void onDestroy();

    /** Asks the cloud for the push switch. */
    void loadPushStatus();

    void setPushStatus(boolean open);
}
