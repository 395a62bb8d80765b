package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayer;
import com.ppstrong.ppsplayer.ViEAndroidGLES20;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuyasmart.stencil.bean.camera.ZZPlayInfoBean;

/**
 * Camera operations backed by one CameraPlayer per instance, fetched by useId. The static
 * initializer runs before the constructor or any method, so the native bodies are in place before
 * first use.
 */
public class CameraDevicePlayer extends CameraOperateModel {

    CameraPlayer player;
    private boolean isPlaying;
    private boolean isLoading;
    private boolean isRecording2;
    private String playUrl;

    /**
     * Package-private, unlike the flags above, so listener classes in this package can reach it
     * directly.
     */
    boolean isVideoOpen;

    static {
        // native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{20623, 20624, 20625, 20626, 20627, 20628, 20629, 20630, 20631, 20632, 20633, 20634,
                20635, 20636, 20637, 20638, 20639, 20640, 20641, 20642, 20643, 20644, 20645, 20646, 20647, 20648, 20649,
                20650, 20651, 20652, 20653});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CameraDevicePlayer(Context context, SafeHandler handler,
                              String useId) {
        // The flag assignments below run after this returns, so they reset anything the superclass
        // constructor set.
        super(context, handler, useId);
        isPlaying = false;
        isLoading = false;
        isRecording2 = false;
        isVideoOpen = false;
        // Assigned after super, so code run by the superclass constructor sees player as null.
        player = CameraPlayerManager.getInstance().getPlayer(useId);
    }

    private native void a(String id, int stream, int resolution);

    private native void b(int dev, int delay, int resolution, boolean isPlayLive);

    private native void c(int status, int width, int height);

    private native void x();

    @Override
    public native void a(int streamType, int resolution, int mute);

    @Override
    public native void a(int frameNum, int quality, int resolution, boolean isPlayLive);

    @Override
    public native void a(ViEAndroidGLES20 renderView, String deviceId);

    /**
     * A package-private override, like the two further down, stops overriding if this class leaves
     * CameraOperateModel's package.
     */
    @Override
    native void a(ViEAndroidGLES20 renderView, boolean mirror);

    @Override
    public native void a(String recordPath);

    @Override
    public native void a(String filename, String deviceId);

    @Override
    native void a(String url, String savePath, long duration);

    @Override
    native void a(String url, String savePath, long duration, ZZPlayInfoBean info);

    @Override
    public native void a(String url, String savePath, String fileId);

    @Override
    public native void a(boolean mute);

    @Override
    public native void b(ViEAndroidGLES20 renderView, boolean enabled);

    @Override
    public native void c(int devId, int frameRate);

    @Override
    public native void i();

    @Override
    public native void j();

    @Override
    public native boolean k();

    @Override
    public native void l();

    @Override
    public native void m();

    @Override
    public native void n();

    @Override
    public native void o();

    @Override
    public native void p();

    @Override
    public native boolean q();

    @Override
    public native boolean r();

    @Override
    public native boolean s();

    @Override
    public native boolean t();

    @Override
    public native boolean u();

    @Override
    public native void v();

    @Override
    public native void w();
}
