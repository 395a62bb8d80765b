package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.push.notify.parser.INotify;
import com.tuya.smart.push.notify.render.IRender;

/**
 * IRender implementation. It takes a Context and an INotify, so any BaseNotify subclass can be
 * passed.
 */
public class NotifyRenderer implements IRender {
    static {
        fixHelper.fixfunc(new int[]{18358, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void a(Context context, INotify info);
}
