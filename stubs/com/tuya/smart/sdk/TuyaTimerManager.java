/*
 * Sends timer requests for a device through one Business. Listed timers come back wrapped in a new
 * TimerTask named after the requested task, while add, update and remove report only success or
 * the error code and message.
 */
package com.tuya.smart.sdk;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.device.business.GwBusiness;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.bean.TimerTask;

import java.util.ArrayList;

/** Stand-in for the SDK's timer manager: a device's timers of a named task, in the cloud stand-in. */
public class TuyaTimerManager {
    private final Business business = new Business();

    public void getTimerWithTask(String taskName, String devId, IGetTimerWithTaskCallback callback) {
        ApiParams params = new ApiParams("timer.list").putPostData("devId", devId).putPostData("task", taskName);
        business.asyncRequest(params, AlarmTimerBean[].class, GwBusiness.list(new Business.ResultListener<ArrayList<AlarmTimerBean>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<AlarmTimerBean> data, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<AlarmTimerBean> data, String apiName) {
                TimerTask task = new TimerTask();
                task.setTaskName(taskName);
                task.setTimerList(data);
                callback.onSuccess(task);
            }
        }));
    }

    public void addTimerWithTask(String taskName, String devId, AlarmTimerBean timer, IResultStatusCallback callback) {
        request(GwBusiness.timer("timer.add", timer).putPostData("devId", devId).putPostData("task", taskName), callback);
    }

    public void updateTimer(AlarmTimerBean timer, IResultStatusCallback callback) {
        request(GwBusiness.timer("timer.update", timer), callback);
    }

    public void removeTimer(AlarmTimerBean timer, IResultStatusCallback callback) {
        request(GwBusiness.timer("timer.remove", timer), callback);
    }

    private void request(ApiParams params, IResultStatusCallback callback) {
        business.asyncRequest(params, Object.class, new Business.ResultListener<Object>() {
            @Override
            public void onFailure(BusinessResponse response, Object data, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Object data, String apiName) {
                callback.onSuccess();
            }
        });
    }

    public void onDestroy() {
        business.onDestroy();
    }
}
