package com.tuyasmart.stencil.sqlite.model;

import com.tuyasmart.stencil.bean.UpdateBean;

/**
 * The outcome of an update check: the app is the latest, a newer version exists, or the check
 * failed.
 */
public class UpdateDOWrapper {
    public static final int LATEST = 0;
    public static final int NEWER = 1;
    public static final int FAILED = 2;

    private final int status;
    private final UpdateBean updateBean;
    private final String error;

    public UpdateDOWrapper(int status, UpdateBean updateBean, String error) {
        this.status = status;
        this.updateBean = updateBean;
        this.error = error;
    }

    public int getStatus() {
        return status;
    }

    public UpdateBean getUpdateBean() {
        return updateBean;
    }

    public String getError() {
        return error;
    }
}
