/*
 * Checks for an app update: checkUpdate sends the running version name through the helper and
 * turns the listener's answer into one UpdateDOWrapper for the callback. That wrapper is FAILED
 * with the response's error message, NEWER carrying the bean, or LATEST when a success brings no
 * bean. onDestroy passes on to the helper's own onDestroy.
 */
package com.tuya.smart.personal.base.model;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.UpdateBean;
import com.tuyasmart.stencil.sqlite.model.UpdateDOWrapper;

import unnamed.CameraBindHelper;

/** Asks the cloud whether a newer version of the app than the running one is out. */
public class ApkUpdateModel {
    public interface UpdateCallback {
        void onUpdateStatus(UpdateDOWrapper updateDOWrapper);
    }

    private final Context context;
    private final CameraBindHelper helper = new CameraBindHelper();

    public ApkUpdateModel(Context context) {
        this.context = context;
    }

    /**
     * Reads versionName for this app's own package from the package manager; if that lookup throws
     * NameNotFoundException, "0" is returned in its place.
     */
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public void checkUpdate(UpdateCallback callback) {
        helper.checkAppUpdate(versionName(context), new Business.ResultListener<UpdateBean>() {
            @Override
            public void onFailure(BusinessResponse response, UpdateBean data, String apiName) {
                callback.onUpdateStatus(new UpdateDOWrapper(UpdateDOWrapper.FAILED, null, response.getErrorMsg()));
            }

            @Override
            public void onSuccess(BusinessResponse response, UpdateBean data, String apiName) {
                // A success with a null bean counts as already being on the latest version, so no
                // bean is passed on.
                callback.onUpdateStatus(new UpdateDOWrapper(data == null ? UpdateDOWrapper.LATEST : UpdateDOWrapper.NEWER, data, null));
            }
        });
    }

    public void onDestroy() {
        helper.onDestroy();
    }
}
