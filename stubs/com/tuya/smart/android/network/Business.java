package com.tuya.smart.android.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import anetwork.channel.cache.CacheManager;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;

import java.util.HashMap;
import java.util.TreeMap;

import cloud.Cloud;
import cloud.CloudException;

/**
 * Stand-in for the SDK's request client. A request goes to the in-process cloud stand-in with the
 * current session; its answer is converted to the asked class and delivered on the main looper, as
 * a network answer would arrive. After cancelAll() or onDestroy() nothing more is delivered. While
 * the phone has no network connection (Android's ConnectivityManager, which a test can set), a
 * request fails with NETWORK_ERROR, unless it has a kept answer: answers that the network library's
 * cache rules (CacheManager) allow are kept in the SDK's store, and answer while offline.
 */
public class Business {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public interface ResultListener<T> {
        void onFailure(BusinessResponse response, T data, String apiName);

        void onSuccess(BusinessResponse response, T data, String apiName);
    }

    /** Asks the cloud now, on the calling thread, and returns the converted answer. */
    public static <T> T syncRequest(ApiParams params, Class<T> cls) throws CloudException {
        ConnectivityManager connectivity = TuyaSdk.getApplication() == null ? null
                : (ConnectivityManager) TuyaSdk.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        String key = "network_cache:" + params.getApiName() + new TreeMap<>(params.getPostData());
        if (connectivity != null && (network == null || !network.isConnected())) {
            String json = StorageHelper.getStringValue(key, null);
            if (json == null) {
                throw new CloudException("NETWORK_ERROR", "No network connection");
            }
            return JSON.parseObject(json, cls);
        }
        User user = TuyaUser.getUserInstance().getUser();
        Object answer = Cloud.get().call(params.getApiName(), params.getPostData(), user == null ? null : user.getSid());
        if (connectivity != null && CacheManager.isCacheable(params.getApiName(), new HashMap<>())) {
            StorageHelper.setStringValue(key, JSON.toJSONString(answer));
        }
        if (answer == null || cls.isInstance(answer)) {
            return cls.cast(answer);
        }
        return JSON.parseObject(JSON.toJSONString(answer), cls);
    }

    public <T> void asyncRequest(ApiParams params, Class<T> cls, ResultListener<T> listener) {
        String api = params.getApiName();
        Runnable delivery;
        try {
            T data = syncRequest(params, cls);
            delivery = () -> listener.onSuccess(new BusinessResponse(api, true, null, null), data, api);
        } catch (CloudException e) {
            delivery = () -> listener.onFailure(new BusinessResponse(api, false, e.getCode(), e.getMessage()), null, api);
        }
        Runnable deliver = delivery;
        MAIN.post(() -> {
            if (!cancelled) {
                deliver.run();
            }
        });
    }

    /** A command whose answer is only done or refused, to a control callback. */
    public void asyncControl(ApiParams params, IControlCallback callback) {
        asyncRequest(params, Boolean.class, new ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean data, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean data, String apiName) {
                callback.onSuccess();
            }
        });
    }

    public void cancelAll() {
        cancelled = true;
    }

    public void onDestroy() {
        cancelAll();
    }
}
