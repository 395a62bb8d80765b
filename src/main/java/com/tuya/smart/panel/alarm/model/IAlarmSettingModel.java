package com.tuya.smart.panel.alarm.model;

import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

/** Saves a timer, new or changed; WHAT_SAVED carries the saved timer. */
public interface IAlarmSettingModel {
    int WHAT_SAVED = 1;
    int WHAT_ERROR = 2;

    void add(AlarmTimerWrapperBean bean);

    void update(AlarmTimerWrapperBean bean);

    void onDestroy();
}
