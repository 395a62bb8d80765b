/*
 * Downloads a product's panel UI in two steps. First a "panel.ui" cloud request returns the
 * version and the URL, then a Downloader fetches that URL into the app's files directory. Each
 * download call makes one DownloadTask holding the product id and the latest progress, and passes
 * that same object to every listener callback, so a caller can match reports to a download. A
 * failed request reports code 1 and a failed file download reports code 2. On success the listener
 * gets the file's path and the version from the cloud's answer.
 */
package com.tuyasmart.stencil.global.model;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.component.download.Downloader;

import java.io.File;

/** Fetches a product's panel UI from the cloud into the app's files: panel/(productId)-(version). */
public class TuyaUIDownloader {
    private final Context context;

    public interface IUIDownloaderListener {
        void onProgress(DownloadTask task);

        void onDone(DownloadTask task, String path, String version);

        /** Failed: 1 the cloud refused, 2 the download. */
        void onError(DownloadTask task, int errorCode);
    }

    public static class DownloadTask {
        public final String productId;
        public int progress;

        DownloadTask(String productId) {
            this.productId = productId;
        }
    }

    public TuyaUIDownloader(Context context) {
        this.context = context;
    }

    public void download(String productId, IUIDownloaderListener listener) {
        DownloadTask task = new DownloadTask(productId);
        new Business().asyncRequest(new ApiParams("panel.ui").putPostData("productId", productId), JSONObject.class, new Business.ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse response, JSONObject data, String apiName) {
                listener.onError(task, 1);
            }

            @Override
            public void onSuccess(BusinessResponse response, JSONObject data, String apiName) {
                String version = data.getString("version");
                // For productId "abc" and version "1.2" the target is files/panel/abc-1.2, so each
                // version lands in its own file.
                File file = new File(context.getFilesDir(), "panel/" + productId + "-" + version);
                new Downloader(data.getString("url"), file, new Downloader.OnDownloaderListener() {
                    @Override
                    public void onProgress(int progress) {
                        // The progress is stored on the shared task before the listener is told,
                        // so the listener reads the new value from the task itself.
                        task.progress = progress;
                        listener.onProgress(task);
                    }

                    @Override
                    public void onDone(int status, String path) {
                        listener.onDone(task, path, version);
                    }

                    @Override
                    public void onError(String error) {
                        listener.onError(task, 2);
                    }
                }).start();
            }
        });
    }
}
