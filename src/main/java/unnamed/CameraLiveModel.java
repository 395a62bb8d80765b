package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;

public class CameraLiveModel extends CameraBaseModel {
    static {
        // method bodies are restored at runtime by fixHelper
        fixHelper.fixfunc(new int[]{19928, 19929});
        // never true; keeps the stub class referenced
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CameraLiveModel(Context context, SafeHandler mainHandler) {
        super(context, mainHandler);
    }

    /**
     * Overrides the base search(). Unlike the playback model, this class adds no extra two-string a
     * overload.
     */
    @Override
    public void search() {
        player.searchDevice(new CameraLiveModel$1(this));
    }

    @Override
    public void configure(String devId, String wifi) {
        // wifi is the Wi-Fi (its name and password) that the camera is to join. The phone is on
        // the camera's hotspot, so it goes straight away.
        setWifi(devId, wifi);
        bind(devId);
    }

}
