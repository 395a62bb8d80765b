/*
 * Drives one camera's player for the screen. Each player call gets a new numbered listener that
 * holds this instance and posts the outcome through answer or fail. The play flags, talking and
 * clipStart are set both here and by those listeners, and the boolean getters read them. The
 * player comes from CameraPlayerManager for the user id, and w() removes it there. A render view
 * must be given through a(renderView, deviceId) before previews or playback draw, and setVideo on
 * open video reads its size.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayer;
import com.ppstrong.ppsplayer.ViEAndroidGLES20;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.camera.ZZPlayInfoBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraDevicePlayer extends CameraOperateModel {

    /**
     * Player from the shared manager. w() removes it from the manager, but this reference stays.
     */
    CameraPlayer player;
    /**
     * Set together with isVideoOpen by opened and cleared by reset; k() returns it.
     */
    private boolean isPlaying;
    /**
     * True from when a call is sent until answer or fail clears it; q() returns it. Calls that
     * never set it, such as setMute, still clear it when they answer.
     */
    private boolean isLoading;
    /**
     * Clip-recording flag that a(url, savePath, fileId) uses to choose start or stop. It is set
     * only through opened, and r() returns it. It is separate from the isRecording that j() uses.
     */
    private boolean isRecording2;
    /**
     * Path of the recording in progress, stored before startRecord by both record paths;
     * recordFile() returns it.
     */
    private String playUrl;

    /**
     * Chooses in setVideo between starting a new preview and changing quality on the open one.
     */
    boolean isVideoOpen;
    /**
     * Set by a(renderView, deviceId); preview, playback and quality changes all draw on or measure
     * this view.
     */
    private ViEAndroidGLES20 renderView;
    /** The start (ms) of the clip playing; 0 live. */
    long clipStart;
    /**
     * Set by l() before the player answers and by each volume report. Cleared by a successful talk
     * stop, a talk error and w().
     */
    boolean talking;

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
        super(context, handler, useId);
        isPlaying = false;
        isLoading = false;
        isRecording2 = false;
        isVideoOpen = false;
        // All flags start false. The player is looked up by the same id passed to the base
        // constructor.
        player = CameraPlayerManager.getInstance().getPlayer(useId);
    }

    /** Posts an answer to the screen. */
    void answer(int what, Object result) {
        // Every success reply ends the loading state, whatever call it answers, before
        // resultSuccess receives what and result.
        isLoading = false;
        resultSuccess(what, result);
    }

    void fail(String error) {
        // Every failure goes out under MSG_ERROR with the fixed code "CAMERA_ERROR" and the
        // player's text, and it also ends the loading state.
        isLoading = false;
        resultError(MSG_ERROR, "CAMERA_ERROR", error);
    }

    /** The video opened, or the recording of the clip started or stopped. */
    void opened(boolean video, boolean recording) {
        // isPlaying and isVideoOpen always move together here. Callers pass r() as recording to
        // keep isRecording2 unchanged.
        isPlaying = video;
        isVideoOpen = video;
        isRecording2 = recording;
    }

    String recordFile() {
        // Null until one of the record methods has stored a path.
        return playUrl;
    }

    /** The video's size answered as "WxH". */
    void resized(int status, String size) {
        // For "1280x720", the split gives "1280" and "720", and c gets 1280 and 720. Text without
        // an x, or with non-digits, throws from the array index or from parseInt.
        String[] wh = size.split("x");
        c(status, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
    }

    private void a(String id, int stream, int resolution) {
        // The stream number goes to the callback as text, so the size answer can use it as the
        // status.
        isLoading = true;
        player.startPreview(renderView, stream, resolution, new CameraDevicePlayer$1(this, id, String.valueOf(stream)));
    }

    private void b(int dev, int delay, int resolution, boolean isPlayLive) {
        // dev is the quality; the stream restarts after the delay (ms).
        isLoading = true;
        // isLoading is already true during the delay. The lambda reads the player field when it
        // runs on mHandler, not when it is scheduled.
        mHandler.postDelayed(() -> player.setVideo(dev, resolution, new CameraDevicePlayer$31(this, dev, delay, resolution, isPlayLive)), delay);
    }

    void c(int status, int width, int height) {
        // Both size replies and their fallbacks end here, as one MSG_RESOLUTION answer carrying
        // b(status, width, height).
        answer(MSG_RESOLUTION, b(status, width, height));
    }

    void reset() {
        // Leaves clipStart, talking and both recording flags untouched, so code that ends a clip
        // sets clipStart itself.
        isPlaying = false;
        isLoading = false;
        isVideoOpen = false;
    }

    @Override
    public void a(int streamType, int resolution, int mute) {
        // Quality and resolution are saved first, so later previews reuse them. A mute value of 1
        // means on. frameNum 1 then opens a preview or changes quality, depending on isVideoOpen.
        settings.quality = streamType;
        settings.resolution = resolution;
        setMute(mute == 1);
        setVideo(1, streamType, resolution, isRecording);
    }

    @Override
    public void setVideo(int frameNum, int quality, int resolution, boolean isPlayLive) {
        // frameNum 0 stops the preview after clearing the flags. Any other value opens a preview
        // when none is open, or else changes quality and resolution in place.
        if (frameNum == 0) {
            reset();
            player.stopPreview(new CameraDevicePlayer$5(this));
        } else if (!isVideoOpen) {
            a(devId, quality, resolution);
        } else {
            isLoading = true;
            // The view's current width and height are read now, so the failure callback can still
            // report a size; renderView must be set by this point.
            player.setVideo(quality, resolution, new CameraDevicePlayer$2(this, quality, renderView.getWidth(), renderView.getHeight()));
        }
    }

    @Override
    public void a(ViEAndroidGLES20 renderView, String deviceId) {
        // The view is kept for later playback and quality changes, then the preview starts with
        // the saved quality and resolution.
        this.renderView = renderView;
        a(deviceId, settings.quality, settings.resolution);
    }

    @Override
    void setRenderViewFlip(ViEAndroidGLES20 renderView, boolean mirror) {
        // Sends the given value together with settings.mirror, while setRenderViewMirror sends
        // settings.flip with its value. Neither method writes the new value into settings.
        player.setPicture(renderView, mirror, settings.mirror, new CameraDevicePlayer$4(this, mirror));
    }

    @Override
    public void requestStream(String recordPath) {
        // The record path goes to the callback, not to the player.
        player.recordDays(new CameraDevicePlayer$13(this, recordPath));
    }

    @Override
    public void requestStream(String filename, String deviceId) {
        player.recordClips(deviceId, new CameraDevicePlayer$11(this, deviceId));
    }

    @Override
    void requestStream(String url, String savePath, long duration) {
        // With no clip started by playback, clipStart is 0 and the seek is refused with a
        // localized error. Otherwise duration is an offset: clipStart 500000 with duration 30000
        // seeks to 530000, 30 s into the clip.
        if (clipStart == 0) {
            fail(mContext.getString(R.string.camera_no_clip));
            return;
        }
        player.seek(clipStart + duration, new CameraDevicePlayer$17(this));
    }

    @Override
    void requestStream(String url, String savePath, long duration, ZZPlayInfoBean info) {
        isLoading = true;
        // Here duration is the clip's start time. It is stored before the call, so seeks and c()
        // treat the view as a clip even if playback fails.
        clipStart = duration;
        player.playback(renderView, duration, new CameraDevicePlayer$23(this, savePath, duration, info));
    }

    @Override
    public void a(String url, String savePath, String fileId) {
        // The path is stored in playUrl before starting, so the stop callback can report the
        // finished file.
        if (isRecording2) {
            player.stopRecord(new CameraDevicePlayer$26(this));
        } else {
            playUrl = savePath;
            player.startRecord(savePath, new CameraDevicePlayer$22(this));
        }
    }

    @Override
    public void setMute(boolean mute) {
        // Stored before the player answers, so t() shows the wanted value even if the call fails.
        settings.mute = mute;
        player.setMute(mute, new CameraDevicePlayer$7(this));
    }

    @Override
    public void setRenderViewMirror(ViEAndroidGLES20 renderView, boolean enabled) {
        player.setPicture(renderView, settings.flip, enabled, new CameraDevicePlayer$4(this, enabled));
    }

    @Override
    public void c(int devId, int frameRate) {
        // frameRate becomes b's delay in ms and the saved resolution is kept. isPlayLive is true
        // only while no clip is playing, that is, while clipStart is 0.
        b(devId, frameRate, settings.resolution, clipStart == 0);
    }

    /** A new file in today's folder, named by the time: a second one in that second gets _2, and so on. */
    private String file(String type) {
        // The folder comes from e(), and Locale.US keeps the digits ASCII. For a second .jpg at
        // 14:05:09, the loop finds 140509.jpg taken and returns 140509_2.jpg.
        String name = e() + "/" + new SimpleDateFormat("HHmmss", Locale.US).format(new Date());
        String path = name + type;
        for (int i = 2; new File(path).exists(); i++) {
            path = name + "_" + i + type;
        }
        return path;
    }

    @Override
    public void i() {
        player.snapshot(file(".jpg"), new CameraDevicePlayer$8(this));
    }

    @Override
    public void j() {
        // Toggles on isRecording, not isRecording2. startTime is taken before the call, so the
        // stop callback can pass on both the start and end times.
        if (isRecording) {
            player.stopRecord(new CameraDevicePlayer$18(this));
        } else {
            startTime = System.currentTimeMillis();
            playUrl = file(".mjpg");
            player.startRecord(playUrl, new CameraDevicePlayer$16(this));
        }
    }

    @Override
    public boolean k() {
        return isPlaying;
    }

    @Override
    public void l() {
        // Set before the player answers, so u() is true at once; a talk error clears it again.
        talking = true;
        player.startTalk(new CameraDevicePlayer$29(this));
    }

    @Override
    public void m() {
        // talking stays true until the stop succeeds.
        player.stopTalk(new CameraDevicePlayer$20(this));
    }

    @Override
    public void n() {
        // Zeroed before stopping, so any seek sent meanwhile is refused.
        clipStart = 0;
        player.stopPreview(new CameraDevicePlayer$9(this));
    }

    @Override
    public void o() {
        player.pause(true, new CameraDevicePlayer$6(this));
    }

    @Override
    public void p() {
        player.pause(false, new CameraDevicePlayer$10(this));
    }

    @Override
    public boolean q() {
        return isLoading;
    }

    @Override
    public boolean r() {
        return isRecording2;
    }

    @Override
    public boolean s() {
        return isVideoOpen;
    }

    @Override
    public boolean t() {
        return settings.mute;
    }

    @Override
    public boolean u() {
        return talking;
    }

    @Override
    public void v() {
        // Like n(), but its listener clears the play flags and calls h() instead of posting
        // MSG_STOPPED.
        clipStart = 0;
        player.stopPreview(new CameraDevicePlayer$15(this));
    }

    @Override
    public void w() {
        // Clears the play and talk state and removes the player from the manager under devId. The
        // player field still refers to it, so later calls go to a player the manager no longer
        // holds.
        reset();
        talking = false;
        CameraPlayerManager.getInstance().removePlayer(devId);
    }
}
