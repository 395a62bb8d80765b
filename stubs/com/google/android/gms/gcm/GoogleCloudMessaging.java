package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Google Play services' cloud messaging client, and with send() for Google's push
 * server. register() hands out a token (blocking, so never on the main thread, as the real one
 * refuses); send() delivers a message to the listener of the app that holds the token, on the
 * main looper, where the real service would start the app's listener service.
 */
public class GoogleCloudMessaging {
    /** Stands for the app's listener service that the real library starts for a message. */
    public interface MessageListener {
        void onMessageReceived(String from, Bundle data);
    }

    private static final Map<String, GoogleCloudMessaging> HOLDERS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static GoogleCloudMessaging instance;
    private MessageListener listener;
    private String token;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    public void setMessageListener(MessageListener listener) {
        this.listener = listener;
    }

    /** The app's token; the same one until unregister(). */
    public String register(String... senderIds) throws IOException {
        offMainThread();
        if (senderIds.length == 0 || senderIds[0] == null || senderIds[0].isEmpty()) {
            throw new IOException("INVALID_SENDER");
        }
        synchronized (GoogleCloudMessaging.class) {
            if (token == null) {
                token = UUID.randomUUID().toString();
                HOLDERS.put(token, this);
            }
            return token;
        }
    }

    public void unregister() throws IOException {
        offMainThread();
        synchronized (GoogleCloudMessaging.class) {
            HOLDERS.remove(token);
            token = null;
        }
    }

    /** The push server: sends the data to the app holding the token; false when none does. */
    public static synchronized boolean send(String token, String from, Bundle data) {
        GoogleCloudMessaging holder = HOLDERS.get(token);
        if (holder == null || holder.listener == null) {
            return false;
        }
        MessageListener listener = holder.listener;
        MAIN.post(() -> listener.onMessageReceived(from, data));
        return true;
    }

    private static void offMainThread() throws IOException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IOException("MAIN_THREAD");
        }
    }
}
