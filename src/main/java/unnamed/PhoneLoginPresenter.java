package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.login.base.view.ILoginWithPhoneView;

public class PhoneLoginPresenter extends PhoneLoginPresenter2 {
    static {
        fixHelper.fixfunc(new int[]{24912, 24913, 24914, 24915});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private CameraBindHelper helper;

    /**
     * super runs first, so helper is still null while PhoneLoginPresenter2 is constructing; an
     * override called from there sees null.
     */
    public PhoneLoginPresenter(Context context, ILoginWithPhoneView view) {
        super(context, view);
        this.helper = new CameraBindHelper();
    }

    @Override
    public native void a();

    @Override
    public native void b();

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();
}
