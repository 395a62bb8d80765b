/*
 * Shared base for camera view models: it keeps the image, render and sound settings, lists saved
 * snapshots by day folder and turns the view's calls into stream requests. Subclasses supply
 * setVideo, flip, mirror, mute and the requestStream variants. This class updates settings first
 * and then calls them with the current values. Snapshots live under storagePath, one folder per
 * day, and are gathered into pictureMap. backBeanMap holds clip lists by date, which c reads.
 */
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.List;
import java.util.Map;

public abstract class CameraOperateModel extends BaseModel implements ICameraOperateMode{
    long startTime;
    protected String format;
    private String recordPath;

    protected String devId;

    /**
     * Holds the current resolution, quality, flip, mirror and mute, so each setter can resend the
     * values it does not change.
     */
    protected CameraSettings settings;

    // status
    protected boolean isRecording = false;

    /**
     * On KitKat and later, storage and cache share one folder; before that both come from
     * StoragePaths.
     */
    private String storagePath;
    private String cachePath;
    /**
     * Day folder name mapped to the sorted absolute paths of its .jpg files, rebuilt by a().
     */
    protected Map<String, List<String>> pictureMap;
    /**
     * Date mapped to its playback clips.
     */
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

    public CameraOperateModel(Context context, SafeHandler mainHandler, String devId) {
        super(context, mainHandler);
        this.devId = devId;
        this.settings = new CameraSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // KITKAT(4.4)
            // The folder is external storage, then a folder named by the app_name string, then
            // Camera.
            storagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/" + this.mContext.getString(R.string.app_name) + "/Camera";
            cachePath = storagePath;
        } else {
            storagePath = StoragePaths.getStoragePath();
            cachePath = StoragePaths.getCachePath();
        }

        this.pictureMap = new HashMap<>();
        this.backBeanMap = new HashMap<>();
    }

    @Override
    public Map<String, List<String>> a() {
        pictureMap.clear();
        File[] days = new File(storagePath).listFiles(File::isDirectory);
        // listFiles gives null when the folder is missing or unreadable; the empty array then
        // leaves the map empty.
        for (File day : days == null ? new File[0] : days) {
            for (File file : day.listFiles((dir, name) -> name.endsWith(".jpg"))) {
                b(day.getName(), file.getAbsolutePath());
            }
        }
        return pictureMap;
    }

    @Override
    public void a(int resolution, int attr1) {
        // attr1 is not used. The new resolution is kept so later calls resend it, and quality
        // comes from settings with liveOpen 1 as in h.
        settings.resolution = resolution;
        setVideo(1, settings.quality, resolution, isRecording);
    }

    @Override
    public void a(int quality, int attr1, int attr2) {
        // Same pattern for quality: it is stored, then sent with the kept resolution.
        settings.quality = quality;
        setVideo(1, quality, settings.resolution, isRecording);
    }

    abstract void setVideo(int liveOpen, int quality, int resolution, boolean isRecording);

    @Override
    public void a(ViEAndroidGLES20 renderView) {
        // Each call toggles flip, so two calls give back the first view.
        settings.flip = !settings.flip;
        setRenderViewFlip(renderView, settings.flip);
    }

    abstract void setRenderViewFlip(ViEAndroidGLES20 renderView, boolean flip);

    @Override
    public void a(ZZPlayInfoBean info) {
        // The stream is asked for by the info's date and start time, with the info itself passed
        // along.
        requestStream(devId, info.getDate(), info.getStartTime(), info);
    }

    abstract void requestStream(String devId);

    protected void a(String path, long start, long end) {
        // A recording ended: the file keeps its end as its time.
        isRecording = false;
        new File(path).setLastModified(end);
        resultSuccess(MSG_RECORDED, path);
    }

    abstract void requestStream(String devId, String param);

    abstract void requestStream(String devId, String param, long time);

    abstract void requestStream(String devId, String param, long time, ZZPlayInfoBean info);

    abstract void setMute(boolean isMute);

    @Override
    public String b(int status, int attr1, int attr2) {
        // status 1 gives HD and any other value gives SD: (1, 1280, 720) gives "HD 1280x720".
        return (status == 1 ? "HD " : "SD ") + attr1 + "x" + attr2;
    }

    @Override
    public void b() {
        // Same settings as h, but with liveOpen 0.
        setVideo(0, settings.quality, settings.resolution, isRecording);
    }

    @Override
    public void b(int first, int second) {
        // first counts as minutes and second as seconds, in milliseconds: (2, 30) gives (120 + 30)
        // * 1000 = 150000. 60L keeps the math in long.
        requestStream(devId, null, (first * 60L + second) * 1000);
    }

    @Override
    public void b(ViEAndroidGLES20 renderView) {
        // Toggles mirror the way a(ViEAndroidGLES20) toggles flip.
        settings.mirror = !settings.mirror;
        setRenderViewMirror(renderView, settings.mirror);
    }

    abstract void setRenderViewMirror(ViEAndroidGLES20 renderView, boolean mirror);

    @Override
    public void b(String name) {
        requestStream(devId, name);
    }

    protected void b(String first, String second) {
        // Makes the day's list on first use, then sorts the whole list after every add so it stays
        // in string order.
        List<String> paths = pictureMap.get(first);
        if (paths == null) {
            paths = new ArrayList<>();
            pictureMap.put(first, paths);
        }
        paths.add(second);
        Collections.sort(paths);
    }

    @Override
    public List<ZZCameraBackBean> c(String date) {
        List<ZZCameraBackBean> clips = backBeanMap.get(date);
        // A date with no clips gets a new empty list that is not stored, so adding to it leaves
        // the map unchanged.
        return clips == null ? new ArrayList<>() : clips;
    }

    @Override
    public void c() {
        // The flag is stored before the call so it matches what the subclass was told; f undoes
        // it.
        settings.mute = true;
        setMute(true);
    }

    @Override
    public void d() {
        requestStream(devId);
    }

    @Override
    public String e() {
        // Today's folder, made when missing.
        File day = new File(storagePath, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        day.mkdirs();
        return day.getAbsolutePath();
    }

    @Override
    public void f() {
        settings.mute = false;
        setMute(false);
    }

    @Override
    public boolean g() {
        return isRecording;
    }

    @Override
    public void h() {
        setVideo(1, settings.quality, settings.resolution, isRecording);
    }

    @Override
    public void onDestroy() {
        // Only the maps are cleared; settings and devId stay.
        pictureMap.clear();
        backBeanMap.clear();
    }

}
