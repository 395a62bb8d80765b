/*
 * Listens for a named option saved through CameraBindHelper instead of the camera player. Both
 * callbacks cast the result to UserExBean and pass it to a or b. Path a merges only the one
 * name/value pair held in json into the presenter's settings; path b reports the response's error
 * message through fail.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.UserExBean;

import org.json.JSONObject;

class CameraDevicePresenter$3 implements Business.ResultListener {
    final CameraDevicePresenter presenter;
    final JSONObject json;
    /**
     * Holds the presenter's status at the time the save began. It is 0 or 1 once reading has
     * started, and either makes a report MSG_SAVED; -1, before initData, does not.
     */
    final int value;

    static {
        fixHelper.fixfunc(new int[]{23169, 23170, 23171, 23172});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraDevicePresenter$3(CameraDevicePresenter presenter, JSONObject json, int value) {
        this.presenter = presenter;
        this.json = json;
        this.value = value;
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String api) {
        a(response, (UserExBean) result, api);
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String api) {
        b(response, (UserExBean) result, api);
    }

    public void a(BusinessResponse response, UserExBean user, String api) {
        presenter.a(json, value);
    }

    public void b(BusinessResponse response, UserExBean user, String api) {
        presenter.fail(json, value, response.getErrorMsg());
    }

}
