package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.bean.SceneReqBean;

/**
 * Mutable holder for one scene request. flag starts false, type starts 0, and the object fields
 * start null until assigned.
 */
public class SceneRequest {
    private String name;
    private String description;
    private int type;
    private SceneReqBean request;
    private boolean flag = false;
    private String sceneId;

    static {
        fixHelper.fixfunc(new int[]{20022, 20023, 20024, 20025, 20026, 20027, 20028, 20029});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native String a();

    public native void a(String name);

    @Override
    public native String toString();

    public native int b();

    public native void a(int type);

    public native void b(String id);

    public native SceneReqBean c();

    public native void a(SceneReqBean request);
}
