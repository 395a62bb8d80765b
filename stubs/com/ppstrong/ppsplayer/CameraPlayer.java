package com.ppstrong.ppsplayer;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.AESUtil;
import com.tuya.smart.android.common.utils.HexUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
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
    private final Set<String> sessions = new HashSet<>();
    private int search;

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

    public void disconnect(String uuid, CameraPlayerListener listener) {
        sessions.remove(uuid);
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
