package com.tuyasmart.stencil.component.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/** Copies a file from its address to a local file off the main thread; answers on the main looper. */
public class Downloader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private final OnDownloaderListener listener;

    public interface OnDownloaderListener {
        void onProgress(int progress);

        void onDone(int status, String file);

        void onError(String error);
    }

    public Downloader(String url, File file, OnDownloaderListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public void start() {
        new Thread(() -> {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                URLConnection connection = new java.net.URL(url).openConnection();
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[1024];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    int progress = (int) ((done += n) * 100 / Math.max(done, connection.getContentLengthLong()));
                    MAIN.post(() -> listener.onProgress(progress));
                }
                in.close();
                MAIN.post(() -> listener.onDone(1, file.getPath()));
            } catch (Exception e) {
                MAIN.post(() -> listener.onError(e.toString()));
            }
        }).start();
    }
}
