/*
 * Loads the devices a scene can use and keeps the latest answer in one list. A subclass's load()
 * sends the request through the shared tracker with sceneDevListener. On success the listener
 * refills the list and posts it under WHAT_DEVICES; on failure it posts a Result with the error
 * code and message instead. getDevices returns the same list object that the message carries.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.scene.base.model.ISceneDeviceListModel;
import com.tuyasmart.stencil.bean.SceneDevBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base for the device list variants. Subclasses supply only load(), and both use the same
 * listener, list and tracker.
 */
public abstract class SceneDeviceListBaseModel extends BaseModel implements ISceneDeviceListModel {
    /** The answer: msg.obj is the list, or a Result. */
    public static final int WHAT_DEVICES = 0x5c41;

    /**
     * Protected so that the variants' load() can send requests; onDestroy hands it back.
     */
    protected RequestTracker requester = new RequestTracker();
    /**
     * Created once and only cleared and refilled, never replaced, so a list taken earlier from
     * getDevices or from a message follows later loads.
     */
    private List<SceneDevBean> sceneDevs = new ArrayList<>();

    /**
     * One listener per instance, created during field initialization, so it exists before the
     * constructor body or any subclass load() runs.
     */
    protected Business.ResultListener<ArrayList<SceneDevBean>> sceneDevListener = new Business.ResultListener() {

        static {
            fixHelper.fixfunc(new int[]{19154, 19155, 19156, 19157});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public void a(BusinessResponse businessResponse, ArrayList<SceneDevBean> response, String s) {
            // Clearing before adding makes a second load replace the first answer rather than add
            // to it; an empty answer leaves an empty list.
            List list = access$4200(SceneDeviceListBaseModel.this);
            list.clear();
            list.addAll(response);
            // Posts straight to the handler rather than through resultSuccess, with the live list
            // as msg.obj.
            access$3900(SceneDeviceListBaseModel.this).obtainMessage(WHAT_DEVICES, list).sendToTarget();
        }

        public void b(BusinessResponse businessResponse, ArrayList<SceneDevBean> response, String s) {
            // A failure leaves the previous device list as it was.
            access$4400(SceneDeviceListBaseModel.this).obtainMessage(WHAT_DEVICES,
                    new Result(businessResponse.getErrorCode(), businessResponse.getErrorMsg())).sendToTarget();
        }

        @Override
        public void onFailure(BusinessResponse businessResponse, Object response, String s) {
            b(businessResponse, (ArrayList<SceneDevBean>) response, s);
        }

        @Override
        public void onSuccess(BusinessResponse businessResponse, Object response, String s) {
            a(businessResponse, (ArrayList<SceneDevBean>) response, s);
        }
    };

    static {
        fixHelper.fixfunc(new int[]{20955, 20956});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static SafeHandler access$3900(SceneDeviceListBaseModel model) {
        return model.mHandler;
    }

    static List access$4200(SceneDeviceListBaseModel model) {
        return model.sceneDevs;
    }

    static SafeHandler access$4400(SceneDeviceListBaseModel model) {
        return model.mHandler;
    }

    public SceneDeviceListBaseModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public List<SceneDevBean> getDevices() {
        return sceneDevs;
    }

    @Override
    public void onDestroy() {
        // Passes on to the tracker; the list keeps its last contents.
        requester.onDestroy();
    }
}
