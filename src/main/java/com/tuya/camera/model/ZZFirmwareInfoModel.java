/*
 * Sends one cloud request per call through a CameraBindHelper for the camera's uuid and hands the
 * answer to the listener as JSON text; onDestroy releases the helper.
 */
package com.tuya.camera.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import unnamed.CameraBindHelper;

/** Asks the cloud for a camera's firmware: its version and the newest. */
public class ZZFirmwareInfoModel {
    public interface OnRequestDevInfoListener {
        /** The answer as JSON {version, latest}. */
        void onInfo(String info);

        /** No answer. */
        void onFail();
    }

    private final CameraBindHelper helper = new CameraBindHelper();
    private final String uuid;

    public ZZFirmwareInfoModel(Context context, SafeHandler handler, String uuid) {
        this.uuid = uuid;
    }

    public void request(OnRequestDevInfoListener listener) {
        // Each call starts a new request, and its listener lives only in that request's callback,
        // so calls do not share one.
        helper.getCameraFirmware(uuid, new Business.ResultListener<Object>() {
            @Override
            public void onFailure(BusinessResponse response, Object data, String apiName) {
                listener.onFail();
            }

            @Override
            public void onSuccess(BusinessResponse response, Object data, String apiName) {
                // Whatever object the cloud returns is turned back into JSON text with fastjson
                // before it reaches the listener.
                listener.onInfo(JSON.toJSONString(data));
            }
        });
    }

    public void onDestroy() {
        helper.onDestroy();
    }
}
