/*
 * Handles the search that bind starts before anything else. A camera still found in the result is
 * wrapped in a ZZCameraBean with its name and passed to the model's a, which asks the server
 * whether it is already bound. A failed search or a missing uuid ends as CAMERA_GONE.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuyasmart.stencil.bean.camera.ZZCameraBean;

class CameraBaseModel$4 implements CameraPlayerListener {
    final CameraBaseModel this$0;
    final String val$playParam;

    static {
        fixHelper.fixfunc(new int[]{16260, 16261});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBaseModel$4(final CameraBaseModel this$0, final String val$playParam) {
        this.this$0 = this$0;
        this.val$playParam = val$playParam;
    }

    @Override
    public void PPFailureError(final String s) {
        CameraBaseModel.access$4500(this$0, val$playParam);
    }

    @Override
    public void PPSuccessHandler(final String s) {
        // Still in AP mode near the phone: check that it is on no account yet.
        if (CameraBaseModel.found(s, val$playParam)) {
            // The camera goes on by uuid, and its name goes along for the later Wi-Fi send and
            // bind.
            this$0.a(new ZZCameraBean(val$playParam, this$0.getName(val$playParam), null));
        } else {
            CameraBaseModel.access$4500(this$0, val$playParam);
        }
    }
}
