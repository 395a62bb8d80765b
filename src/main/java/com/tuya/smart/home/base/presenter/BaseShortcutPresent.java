package com.tuya.smart.home.base.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.tuyasmart.stencil.bean.DpOperateBean;

/**
 * A dialog that changes one dp of a device-list row. A subclass parses the dp from its JSON,
 * binds its layout and says which dps to publish; confirm() hands them to the listener.
 */
public abstract class BaseShortcutPresent {
    protected final Activity activity;
    protected DpOperateBean data;
    private final OnShortcutConfirmListener listener;
    private Dialog dialog;

    public BaseShortcutPresent(Activity activity, String jsonData, OnShortcutConfirmListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.data = a(jsonData);
    }

    /** Parses the dp from its JSON. */
    protected abstract DpOperateBean a(String json);

    /** The dialog's title. */
    protected abstract String a();

    /** Binds the dialog's views once, after its layout is made. */
    protected abstract void a(View view);

    /** Shows the current dp in the bound views. */
    protected abstract void b();

    /** The dialog's layout. */
    protected abstract int c();

    /** The dps to publish. */
    protected abstract String d();

    protected String e() {
        return data.getDevId();
    }

    /** The group to publish to, or -1 for a single device. */
    protected long f() {
        return data.getGroupId();
    }

    public DpOperateBean getData() {
        return data;
    }

    public void updateData(String json) {
        data = a(json);
        if (dialog != null) {
            dialog.setTitle(a());
            b();
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            View view = activity.getLayoutInflater().inflate(c(), null);
            dialog.setContentView(view);
            a(view);
        }
        dialog.setTitle(a());
        b();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Publishes the dps through the listener and closes. */
    public void confirm() {
        listener.a(e(), d(), f());
        dismiss();
    }

    public interface OnShortcutConfirmListener {
        void a(String devId, String dps, long groupId);
    }
}
