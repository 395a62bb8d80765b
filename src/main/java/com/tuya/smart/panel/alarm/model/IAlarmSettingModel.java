package com.tuya.smart.panel.alarm.model;

import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

/** Saves a timer: a(w) adds it, b(w) updates it; WHAT_SAVED carries the saved timer. */
public interface IAlarmSettingModel {
    int WHAT_SAVED = 1;
    int WHAT_ERROR = 2;

    void a(AlarmTimerWrapperBean bean);

    void b(AlarmTimerWrapperBean bean);

    void onDestroy();
}
