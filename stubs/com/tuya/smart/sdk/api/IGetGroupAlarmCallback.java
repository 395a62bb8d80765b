package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.util.ArrayList;

/** Stand-in for the SDK's answer with a group's timers. */
public interface IGetGroupAlarmCallback {
    void onError(String code, String error);

    void onSuccess(ArrayList<AlarmTimerBean> timers);
}
