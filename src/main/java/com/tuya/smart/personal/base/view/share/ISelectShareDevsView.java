/*
 * A device checklist: the presenter sets the rows and reads them back, checks or clears all of
 * them, shows short messages and closes the screen.
 */
package com.tuya.smart.personal.base.view.share;

import com.tuyasmart.stencil.bean.share.ShareDevsFacadeBean;

import java.util.List;

public interface ISelectShareDevsView {
    void updateList(List<ShareDevsFacadeBean> devices);

    List<ShareDevsFacadeBean> getList();

    void setAllChecked(boolean checked);

    void showToast(String message);

    void finish();
}
