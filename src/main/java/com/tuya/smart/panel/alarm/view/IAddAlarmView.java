package com.tuya.smart.panel.alarm.view;

import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.List;

/** The timer editor: its time, repeat days and the dps it sets. */
public interface IAddAlarmView {
    void update(List<AlarmDpBean> dps);

    void setTime(String time);

    void setRepeat(String loops);

    void showToast(String message);
}
