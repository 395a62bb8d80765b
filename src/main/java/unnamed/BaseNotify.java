package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.push.notify.parser.INotify;

/**
 * Abstract base for IntentNotify, LaunchNotify and ClickNotify, which each override a(). Its
 * fields are protected so subclasses read them directly.
 */
public abstract class BaseNotify implements INotify {
    protected Context context;
    protected PushMessageBean notifyBean;
    protected NotifyContent notifyInfo;

    static {
        fixHelper.fixfunc(new int[]{18002, 18003, 18004, 18005, 18006, 18007, 18008, 18009});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void a(Context context1, PushMessageBean pushMessageBean);

    public native void a();

    @Override
    public native boolean b();

    @Override
    public native NotifyContent d();

    @Override
    public native boolean c();

    @Override
    public native void b(Context context1, PushMessageBean pushMessageBean);

    protected native void e();

    @Override
    public native boolean show();
}
