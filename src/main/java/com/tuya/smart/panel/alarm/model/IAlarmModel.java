package com.tuya.smart.panel.alarm.model;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

/**
 * A device's timers: load lists them (WHAT_LIST, the list), update saves a switched one
 * (WHAT_UPDATED), remove removes the one at that row (WHAT_REMOVED, the row).
 */
public interface IAlarmModel {
    int WHAT_LIST = 1;
    int WHAT_UPDATED = 2;
    int WHAT_REMOVED = 3;
    int WHAT_ERROR = 4;

    void load(String devId);

    void update(AlarmTimerBean alarm);

    void remove(AlarmTimerBean alarm, int index);

    void onDestroy();
}
