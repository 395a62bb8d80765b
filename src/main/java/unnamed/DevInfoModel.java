/*
 * Loads a device's info and posts the result to the handler given at construction. a(devId) starts
 * the request through CameraBindHelper, and DevInfoListener delivers the answer. onDestroy
 * releases the helper.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.panel.base.model.IDevInfoModel;

public class DevInfoModel extends BaseModel implements IDevInfoModel {
    /**
     * Message codes: MSG_INFO carries the bean, and MSG_INFO_FAILED carries the code and message.
     */
    static final int MSG_INFO = 1;
    static final int MSG_INFO_FAILED = 2;

    private CameraBindHelper cache = new CameraBindHelper();

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{26752, 26753});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets DevInfoListener post a success through resultSuccess.
     */
    static void access$3900(DevInfoModel model, int what, Object result) {
        model.resultSuccess(what, result);
    }

    /**
     * Lets DevInfoListener post a failure through resultError.
     */
    static void access$4200(DevInfoModel model, int what, String errorCode, String errorMsg) {
        model.resultError(what, errorCode, errorMsg);
    }

    public DevInfoModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public void a(String devId) {
        cache.getDevInfo(devId, new DevInfoListener(this, devId));
    }

    @Override
    public void onDestroy() {
        // Stops the helper, so nothing more is posted for this model.
        cache.onDestroy();
    }
}
