package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.IBean;

import java.util.Map;

/**
 * Push message payload implementing IBean, with public fields and accessors.
 */
public class PushMessageBean implements IBean {
    public String title;
    public String content;
    public String url;
    public String type;
    public String msgId;
    /**
     * Values are typed Object, so a reader must check each value's type before casting it.
     */
    public Map<String, Object> extras;

    static {
        fixHelper.fixfunc(new int[]{17780, 17781, 17782, 17783, 17784, 17785, 17786, 17787, 17788, 17789, 17790, 17791});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String a();

    public native void a(String s);

    public native Map<String, Object> e();

    public native void a(Map<String, Object> map);

    public native String b();

    public native void b(String s);

    public native String c();

    public native void c(String s);

    public native String d();

    public native void d(String s);

    public native void e(String s);

    public native String f();

}
