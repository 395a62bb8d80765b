package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuyasmart.stencil.bean.camera.ZZCameraBean;

/**
 * Player listener bound to one ZZCameraBean. The bean is captured at construction and stays the
 * same for this listener.
 */
class CameraBindPresenter$6
        implements CameraPlayerListener
{
    final CameraBindPresenter this$0;
    final ZZCameraBean val$bean;

    static {
        fixHelper.fixfunc(new int[]{26982, 26983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$6(CameraBindPresenter this$0, ZZCameraBean val$bean)
    {
        this.this$0 = this$0;
        this.val$bean = val$bean;
    }

    @Override
    public native void PPFailureError(String s);

    @Override
    public native void PPSuccessHandler(String s);
}
