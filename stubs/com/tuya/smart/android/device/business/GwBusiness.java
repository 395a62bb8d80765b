package com.tuya.smart.android.device.business;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;
import java.util.Arrays;

/** Stand-in for the SDK's device client: a device's own timers, kept by the cloud stand-in. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GwBusiness extends Business {

    public void getTimerList(String devId, ResultListener listener) {
        asyncRequest(new ApiParams("timer.list").putPostData("devId", devId), AlarmTimerBean[].class, list(listener));
    }

    /** Answers the new timer's id. */
    public void addTimer(String devId, AlarmTimerBean timer, ResultListener listener) {
        asyncRequest(timer("timer.add", timer).putPostData("devId", devId), Integer.class, listener);
    }

    public void updateTimer(AlarmTimerBean timer, ResultListener listener) {
        asyncRequest(timer("timer.update", timer), Boolean.class, listener);
    }

    public void removeTimer(AlarmTimerBean timer, ResultListener listener) {
        asyncRequest(timer("timer.remove", timer), Boolean.class, listener);
    }

    public static ApiParams timer(String api, AlarmTimerBean timer) {
        return new ApiParams(api).putPostData("id", timer.getId()).putPostData("timer", JSON.toJSONString(timer));
    }

    /** Hands the listener the timers as an ArrayList. */
    public static ResultListener<AlarmTimerBean[]> list(ResultListener listener) {
        return new ResultListener<AlarmTimerBean[]>() {
            @Override
            public void onFailure(BusinessResponse response, AlarmTimerBean[] data, String apiName) {
                listener.onFailure(response, null, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse response, AlarmTimerBean[] data, String apiName) {
                listener.onSuccess(response, new ArrayList<>(Arrays.asList(data)), apiName);
            }
        };
    }
}
