package com.tuya.camera.model;

import com.ppstrong.ppsplayer.ViEAndroidGLES20;
import com.tuyasmart.stencil.bean.camera.ZZCameraBackBean;
import com.tuyasmart.stencil.bean.camera.ZZPlayInfoBean;

import java.util.List;
import java.util.Map;

/** A camera's live view, snapshots, recording, talk and playback; answers go to the handler as these messages. */
public interface ICameraOperateMode {
    int MSG_VIDEO = 1201;
    int MSG_RESOLUTION = 1202;
    int MSG_STOPPED = 1203;
    int MSG_SNAPSHOT = 1204;
    int MSG_RECORD = 1205;
    int MSG_RECORDED = 1206;
    int MSG_TALK = 1207;
    int MSG_VOLUME = 1208;
    int MSG_DAYS = 1209;
    int MSG_CLIPS = 1210;
    int MSG_PLAYBACK = 1211;
    int MSG_PICTURE = 1212;
    int MSG_MUTE = 1213;
    int MSG_ERROR = 1214;

    /** The snapshots by date. */
    Map<String, List<String>> a();

    /** Switches the resolution (0 to 2). */
    void a(int resolution, int attr1);

    /** Switches the quality (0 SD, 1 HD), the resolution and the sound (1 muted). */
    void a(int quality, int attr1, int attr2);

    /** Turns the picture upside down, or back. */
    void a(ViEAndroidGLES20 renderView);

    /** Connects and shows the live video in the view. */
    void a(ViEAndroidGLES20 renderView, String deviceId);

    /** Plays a clip. */
    void a(ZZPlayInfoBean info);

    /** Records the clip playing into a file. */
    void a(String url, String savePath, String fileId);

    /** The text for a quality and size. */
    String b(int status, int attr1, int attr2);

    /** Stops the video. */
    void b();

    /** Seeks the clip playing to a minute and second. */
    void b(int first, int second);

    /** Mirrors the picture, or back. */
    void b(ViEAndroidGLES20 renderView);

    /** Asks for the clips of a date. */
    void b(String name);

    /** The clips of a date asked for. */
    List<ZZCameraBackBean> c(String date);

    /** Mutes the sound. */
    void c();

    /** Sets the frame rate. */
    void c(int devId, int frameRate);

    /** Asks for the dates the camera recorded. */
    void d();

    /** The folder of the pictures and videos. */
    String e();

    /** Unmutes the sound. */
    void f();

    /** Whether a video is being recorded. */
    boolean g();

    /** Plays the live video again. */
    void h();

    /** Takes a snapshot. */
    void i();

    /** Starts recording the video, or stops it. */
    void j();

    /** Whether a video plays. */
    boolean k();

    /** Starts talking to the camera. */
    void l();

    /** Stops talking. */
    void m();

    /** Stops the playback. */
    void n();

    /** Pauses the playback. */
    void o();

    /** Resumes the playback. */
    void p();

    /** Whether the video is loading. */
    boolean q();

    /** Whether the clip playing is being recorded. */
    boolean r();

    /** Whether the video is open. */
    boolean s();

    /** Whether the sound is muted. */
    boolean t();

    /** Whether the phone talks to the camera. */
    boolean u();

    /** Goes back to the live video from a playback. */
    void v();

    /** Stops everything and disconnects. */
    void w();

    void onDestroy();
}
