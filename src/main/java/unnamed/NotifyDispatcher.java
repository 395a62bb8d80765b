package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.push.notify.parser.INotify;

/**
 * Built from a Context only. The notifier field is not set by the constructor, so it starts null.
 */
public class NotifyDispatcher {
    private INotify notifier;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{17896, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NotifyDispatcher(Context context) {
        this.context = context;
    }

    public native void a(PushMessageBean pushMessageBean);
}
