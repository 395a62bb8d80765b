package com.ppstrong.ppsplayer;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.AESUtil;
import com.tuya.smart.android.common.utils.HexUtil;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import cloud.Cloud;
import cloud.CloudException;

/**
 * Stand-in for the ppstrong camera player and the cameras' side of it. The cameras are the cloud
 * stand-in's (Cloud.get().cameras). Each call answers its listener on a later turn of the main
 * looper. A camera that took a Wi-Fi joins it after JOIN_TIME, and one that took its bind's token
 * registers with the cloud after REGISTER_TIME.
 */
public class CameraPlayer {
    public static final long JOIN_TIME = 3000;
    public static final long REGISTER_TIME = 1000;
    /** The key the cameras' firmware shares with the app for the Wi-Fi password. */
    private static final byte[] CONFIG_KEY = "ipc-wifi-config!".getBytes(StandardCharsets.US_ASCII);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The time between two frames of a video. */
    public static final long FRAME_TIME = 1000;
    /** The level (0 to 100) the phone's microphone hears. */
    public static int microphone;
    private static final int[][] SIZES = {{320, 180}, {640, 360}, {1280, 720}};
    private final Set<String> sessions = new HashSet<>();
    private int search;
    private String camera;
    private ViEAndroidGLES20 view;
    private int quality;
    private int resolution;
    /** The time shown: 0 live, else the playback's position (ms). */
    private long position;
    private boolean paused;
    private boolean muted;
    private boolean talking;
    private OutputStream recording;
    private final Runnable frame = this::frame;

    private static void answer(CameraPlayerListener listener, boolean success, String text) {
        MAIN.post(() -> {
            if (success) {
                listener.PPSuccessHandler(text);
            } else {
                listener.PPFailureError(text);
            }
        });
    }

    /** The cameras in AP mode in range: a JSON array of their uuids and names. */
    public void searchDevice(CameraPlayerListener listener) {
        int current = ++search;
        MAIN.post(() -> {
            if (current == search) {
                listener.PPSuccessHandler(JSON.toJSONString(Cloud.get().cameras.inMode("ap")));
            }
        });
    }

    /** Drops the answer of a search still running. */
    public void stopSearch(CameraPlayerListener listener) {
        search++;
        answer(listener, true, "stopped");
    }

    /** The cameras on the phone's network: a JSON array of their uuids and names. */
    public void searchOnline(CameraPlayerListener listener) {
        answer(listener, true, JSON.toJSONString(Cloud.get().cameras.inMode("online")));
    }

    /**
     * Gives a camera in AP mode the Wi-Fi to join: wifi is {"ssid", "password"}, the password as
     * the app's AesHexCipher.encryptString made it, which the camera decrypts.
     */
    public void setDeviceWifi(String uuid, String wifi, CameraPlayerListener listener) {
        JSONObject config = JSON.parseObject(wifi);
        String password;
        try {
            AESUtil aes = new AESUtil();
            aes.setALGO("AES");
            aes.setKeyValue(CONFIG_KEY);
            String hex = aes.decrypt(config.getString("password"));
            password = new String(HexUtil.hexStringToBytes(hex.substring(0, hex.indexOf('\0'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            answer(listener, false, "The camera could not read the password");
            return;
        }
        boolean taken = Cloud.get().cameras.configure(uuid, config.getString("ssid"), password);
        answer(listener, taken, taken ? uuid : "The camera does not answer");
        if (taken) {
            MAIN.postDelayed(() -> Cloud.get().cameras.join(uuid), JOIN_TIME);
        }
    }

    /** Opens a session with a camera that answers to the password (null before it registered). */
    public void connect(String uuid, String password, CameraPlayerListener listener) {
        boolean opens = Cloud.get().cameras.opens(uuid, password);
        if (opens) {
            sessions.add(uuid);
        }
        answer(listener, opens, opens ? uuid : "The camera does not answer");
    }

    /** Logs in to the p2p center with the camera's token and opens a session with its password. */
    public void start(String uuid, String token, String password, String center, CameraPlayerListener listener) {
        if (!Cloud.get().cameras.hasToken(uuid, token)) {
            answer(listener, false, "The camera refused the token");
            return;
        }
        camera = uuid;
        connect(uuid, password, listener);
    }

    private boolean connected(Object listener) {
        boolean connected = camera != null && sessions.contains(camera) && Cloud.get().cameras.online(camera);
        if (!connected) {
            MAIN.post(() -> {
                if (listener instanceof CameraPlayerListener) {
                    ((CameraPlayerListener) listener).PPFailureError("The camera is not connected");
                } else if (listener instanceof CameraPlayerRecordVolumeListener) {
                    ((CameraPlayerRecordVolumeListener) listener).error("The camera is not connected");
                }
            });
        }
        return connected;
    }

    private String size() {
        return SIZES[resolution][0] + "x" + SIZES[resolution][1];
    }

    /** Streams the live video into the view at a quality (0 SD, 1 HD) and a resolution (0 to 2); answers its size. */
    public void startPreview(ViEAndroidGLES20 view, int quality, int resolution, CameraPlayerListener listener) {
        play(view, 0, quality, resolution, listener);
    }

    /** Streams the camera's recording from start (ms) into the view. */
    public void playback(ViEAndroidGLES20 view, long start, CameraPlayerListener listener) {
        play(view, start, quality, resolution, listener);
    }

    private void play(ViEAndroidGLES20 view, long position, int quality, int resolution, CameraPlayerListener listener) {
        if (connected(listener)) {
            this.view = view;
            this.position = position;
            paused = false;
            setVideo(quality, resolution, listener);
        }
    }

    public void setVideo(int quality, int resolution, CameraPlayerListener listener) {
        if (connected(listener)) {
            this.quality = quality;
            this.resolution = Math.max(0, Math.min(resolution, SIZES.length - 1));
            MAIN.removeCallbacks(frame);
            frame();
            answer(listener, true, size());
        }
    }

    /** Draws one frame, the picture of the camera's scene at the time shown, and the next after FRAME_TIME. */
    private void frame() {
        if (view == null || paused) {
            return;
        }
        long time = position == 0 ? System.currentTimeMillis() : position;
        Bitmap bitmap = Bitmap.createBitmap(SIZES[resolution][0], SIZES[resolution][1], Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff000000 | (camera.hashCode() * 31 + (int) (time / 1000)) & 0xffffff);
        view.draw(bitmap);
        if (recording != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality == 1 ? 90 : 50, recording);
        }
        if (position != 0) {
            position += FRAME_TIME;
        }
        MAIN.postDelayed(frame, FRAME_TIME);
    }

    public void stopPreview(CameraPlayerVideoStopListener listener) {
        MAIN.removeCallbacks(frame);
        view = null;
        MAIN.post(() -> listener.onCameraPlayerVideoClosed(0));
    }

    public void pause(boolean pause, CameraPlayerListener listener) {
        if (connected(listener)) {
            paused = pause;
            MAIN.removeCallbacks(frame);
            frame();
            answer(listener, true, String.valueOf(position));
        }
    }

    /** Moves the playback to a time (ms). */
    public void seek(long time, CameraPlayerVideoSeekListener listener) {
        position = time;
        MAIN.removeCallbacks(frame);
        frame();
        MAIN.post(listener::onCameraPlayerVideoSeek);
    }

    /** Turns the camera's picture upside down or not (the camera turns it), and mirrors the view. */
    public void setPicture(ViEAndroidGLES20 view, boolean flip, boolean mirror, CameraPlayerListener listener) {
        if (connected(listener)) {
            view.setFlip(flip);
            view.setMirror(mirror);
            answer(listener, true, flip + "," + mirror);
        }
    }

    public void setMute(boolean mute, CameraPlayerListener listener) {
        muted = mute;
        answer(listener, true, String.valueOf(muted));
    }

    /** Writes the frame shown as a JPEG file. */
    public void snapshot(String path, CameraPlayerListener listener) {
        if (view == null || view.getFrame() == null) {
            answer(listener, false, "No video is playing");
            return;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            view.getFrame().compress(Bitmap.CompressFormat.JPEG, 90, out);
            answer(listener, true, path);
        } catch (IOException e) {
            answer(listener, false, e.getMessage());
        }
    }

    /** Writes the frames from now on into a motion-JPEG file until stopRecord. */
    public void startRecord(String path, CameraPlayerListener listener) {
        if (view == null) {
            answer(listener, false, "No video is playing");
            return;
        }
        try {
            recording = new FileOutputStream(path);
            answer(listener, true, path);
        } catch (IOException e) {
            answer(listener, false, e.getMessage());
        }
    }

    public void stopRecord(CameraPlayerListener listener) {
        try {
            recording.close();
            recording = null;
            answer(listener, true, "stopped");
        } catch (IOException | NullPointerException e) {
            answer(listener, false, "Not recording");
        }
    }

    /** Sends the microphone to the camera's speaker, reporting its level every FRAME_TIME until stopTalk. */
    public void startTalk(CameraPlayerRecordVolumeListener listener) {
        if (connected(listener)) {
            talking = true;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (talking) {
                        listener.onCameraPlayerRecordvolume(microphone);
                        MAIN.postDelayed(this, FRAME_TIME);
                    }
                }
            });
        }
    }

    public void stopTalk(CameraPlayerListener listener) {
        talking = false;
        answer(listener, true, "stopped");
    }

    /** The days the camera recorded on its card: a JSON array of dates (yyyy-MM-dd). */
    public void recordDays(CameraPlayerListener listener) {
        if (connected(listener)) {
            answer(listener, true, JSON.toJSONString(Cloud.get().cameras.clips(camera, null).keySet()));
        }
    }

    /** The clips recorded on a day: a JSON array of {startTime, endTime} (ms). */
    public void recordClips(String date, CameraPlayerListener listener) {
        if (connected(listener)) {
            answer(listener, true, JSON.toJSONString(Cloud.get().cameras.clips(camera, date).get(date)));
        }
    }

    /** The camera's settings as a JSON object. */
    public void getParams(CameraPlayerListener listener) {
        if (connected(listener)) {
            answer(listener, true, JSON.toJSONString(Cloud.get().cameras.params(camera)));
        }
    }

    /** Changes the camera's settings named in a JSON object; answers them all. */
    public void setParams(String json, CameraPlayerListener listener) {
        if (connected(listener)) {
            Map<String, Object> params = Cloud.get().cameras.setParams(camera, JSON.parseObject(json));
            answer(listener, params != null, params != null ? JSON.toJSONString(params) : "The camera refused the setting");
        }
    }

    /** The camera's firmware version. */
    public void getFirmware(CameraPlayerListener listener) {
        if (connected(listener)) {
            answer(listener, true, (String) Cloud.get().cameras.params(camera).get("firmware"));
        }
    }

    /** The camera fetches the newest firmware and restarts with it; answers the new version. */
    public void upgradeFirmware(CameraPlayerListener listener) {
        if (connected(listener)) {
            answer(listener, true, Cloud.get().cameras.upgrade(camera));
        }
    }

    public void disconnect(String uuid, CameraPlayerListener listener) {
        sessions.remove(uuid);
        MAIN.removeCallbacks(frame);
        view = null;
        talking = false;
        answer(listener, true, uuid);
    }

    /** Hands a connected camera its bind's token, with which it registers with the cloud. */
    public void registerDevice(String uuid, String token, CameraPlayerListener listener) {
        boolean connected = sessions.contains(uuid);
        answer(listener, connected, connected ? uuid : "The camera is not connected");
        if (connected) {
            MAIN.postDelayed(() -> {
                try {
                    Cloud.get().cameras.register(uuid, token);
                } catch (CloudException e) {
                    // The cloud refused it: the camera stays unregistered.
                }
            }, REGISTER_TIME);
        }
    }
}
