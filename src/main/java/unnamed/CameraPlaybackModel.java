package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;

public class CameraPlaybackModel extends CameraBaseModel {
    static {
        // method bodies are restored at runtime by fixHelper
        fixHelper.fixfunc(new int[]{19710, 19711, 19712});
        // never true; keeps the stub class referenced
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the nested listener classes reach the model's context, handler and
     * resultSuccess without widening the access of those members.
     */
    static Context access$3900(CameraPlaybackModel model) {
        return model.mContext;
    }

    static void access$4200(CameraPlaybackModel model, int code, Object result) {
        model.resultSuccess(code, result);
    }

    static SafeHandler access$4400(CameraPlaybackModel model) {
        return model.mHandler;
    }

    public CameraPlaybackModel(Context context, SafeHandler mainHandler) {
        super(context, mainHandler);
    }

    @Override
    public void search() {
        player.searchDevice(new CameraPlaybackModel$2(this));
    }

    /**
     * Declared here rather than overriding anything; it takes the same two strings as configure.
     */
    public void a(String devId, String playParam) {
        // In AP mode the phone first connects to the camera's hotspot.
        player.connect(devId, null, new CameraPlaybackModel$1(this, playParam));
    }

    @Override
    public void configure(String devId, String playParam) {
        a(devId, playParam);
    }
}
