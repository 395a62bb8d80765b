package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.ViEAndroidGLES20;
import com.tuya.camera.model.ICameraOperateMode;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.camera.ZZCameraBackBean;
import com.tuyasmart.stencil.bean.camera.ZZPlayInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CameraOperateModel extends BaseModel implements ICameraOperateMode{
    /**
     * Package access: other classes in this package can read or write startTime directly.
     */
    long startTime;
    protected String format;
    private String recordPath;

    protected String devId;

    protected CameraSettings settings;

    // status
    protected boolean isRecording = false;

    private String storagePath;
    private String cachePath;
    protected Map<String, List<String>> pictureMap;
    protected Map<String, List<ZZCameraBackBean>> backBeanMap;

    static {
        // method bodies are restored at runtime by fixHelper
        fixHelper.fixfunc(new int[]{20322, 20323, 20324, 20325, 20326, 20327, 20328, 20329, 20330, 20331, 20332, 20333,
                20334, 20335, 20336, 20337, 20338, 20339, 20340, 20341});
        // never true; keeps the stub class referenced
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Order matters here. super must run first because it sets mContext, which the path code below
     * reads for the app name.
     */
    public CameraOperateModel(Context context, SafeHandler mainHandler, String devId) {
        super(context, mainHandler);
        this.devId = devId;
        this.settings = new CameraSettings();
        // On API 19 and later, both paths point at one folder under external storage, such as
        // "<external root>/<app name>/Camera". Storage and cache are then the same directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // KITKAT(4.4)
            storagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/" + this.mContext.getString(R.string.app_name) + "/Camera";
            cachePath = storagePath;
        } else {
            // Below API 19, storage and cache paths come from StoragePaths and may differ.
            storagePath = StoragePaths.getStoragePath();
            cachePath = StoragePaths.getCachePath();
        }

        // Both maps start empty rather than null, so lookups before any load find no entries.
        this.pictureMap = new HashMap<>();
        this.backBeanMap = new HashMap<>();
    }

    @Override
    public native Map<String, List<String>> a();

    @Override
    public native void a(int resolution, int attr1);

    @Override
    public native void a(int quality, int attr1, int attr2);

    /**
     * The abstract hooks have package access. Only a subclass in this package can implement them
     * and become concrete.
     */
    abstract void setVideo(int liveOpen, int quality, int resolution, boolean isRecording);

    @Override
    public native void a(ViEAndroidGLES20 renderView);

    abstract void setRenderViewFlip(ViEAndroidGLES20 renderView, boolean flip);

    @Override
    public native void a(ZZPlayInfoBean info);

    /**
     * requestStream overloads add param, time and play info in turn. Every concrete subclass must
     * implement all four.
     */
    abstract void requestStream(String devId);

    protected native void a(String path, long start, long end);

    abstract void requestStream(String devId, String param);

    abstract void requestStream(String devId, String param, long time);

    abstract void requestStream(String devId, String param, long time, ZZPlayInfoBean info);

    abstract void setMute(boolean isMute);

    @Override
    public native String b(int status, int attr1, int attr2);

    @Override
    public native void b();

    @Override
    public native void b(int first, int second);

    @Override
    public native void b(ViEAndroidGLES20 renderView);

    abstract void setRenderViewMirror(ViEAndroidGLES20 renderView, boolean mirror);

    @Override
    public native void b(String name);

    protected native void b(String first, String second);

    @Override
    public native List<ZZCameraBackBean> c(String date);

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native String e();

    @Override
    public native void f();

    @Override
    public native boolean g();

    @Override
    public native void h();

    @Override
    public native void onDestroy();

}
