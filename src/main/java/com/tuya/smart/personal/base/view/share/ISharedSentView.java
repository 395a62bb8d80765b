/*
 * Takes the list of people the user shares with, and shows short messages.
 */
package com.tuya.smart.personal.base.view.share;

import com.tuya.smart.android.user.bean.PersonBean;

import java.util.List;

public interface ISharedSentView {
    void updateSentList(List<PersonBean> people);

    void showToast(String message);
}
