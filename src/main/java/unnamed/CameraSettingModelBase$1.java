package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;

/**
 * Control callback carrying a name captured at creation along with the owning model, which stays
 * reachable while the callback is held.
 */
class CameraSettingModelBase$1 implements IControlCallback {
    final CameraSettingModelBase this$0;
    final String val$name;

    static {
        fixHelper.fixfunc(new int[]{18389, 18390});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraSettingModelBase$1(final CameraSettingModelBase this$0, final String val$name) {
        this.this$0 = this$0;
        this.val$name = val$name;
    }

    @Override
    public native void onError(final String s, final String s1);

    @Override
    public native void onSuccess();
}
