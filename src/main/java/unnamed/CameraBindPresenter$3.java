package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayerListener;
import com.tuyasmart.stencil.bean.camera.CameraConfigBean;

/**
 * Player listener tied to the one CameraConfigBean passed in. That reference is final and never
 * changes for this listener.
 */
class CameraBindPresenter$3
        implements CameraPlayerListener
{
    final CameraBindPresenter this$0;
    final CameraConfigBean val$bean;

    static {
        fixHelper.fixfunc(new int[]{27336, 27337});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CameraBindPresenter$3(CameraBindPresenter this$0, CameraConfigBean val$bean)
    {
        this.this$0 = this$0;
        this.val$bean = val$bean;
    }

    @Override
    public native void PPFailureError(String s);

    @Override
    public native void PPSuccessHandler(String s);
}
