/*
 * Lets the timer presenter replace the shown timers and show a short message.
 */
package com.tuya.smart.panel.alarm.view;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

import java.util.List;

/** The timer list screen. */
public interface IAlarmListView {
    void updateList(List<AlarmTimerBean> timers);

    void showToast(String message);
}
