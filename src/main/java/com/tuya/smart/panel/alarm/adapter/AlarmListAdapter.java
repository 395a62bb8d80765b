/*
 * Keeps its own copy of the timers, replaced whole by setData, and binds each row from it. A row's
 * switch calls the listener with that row's timer and 1 or 0. repeat is static, so it needs no
 * adapter, and turns a seven-character day mask into text.
 */
package com.tuya.smart.panel.alarm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuyasmart.stencil.R;

import java.util.ArrayList;
import java.util.List;

/** The timer rows: time, repeat days and a switch that turns the timer on or off. */
public class AlarmListAdapter extends BaseAdapter {
    /**
     * In the order of the mask's characters: index 0 is Sunday, index 6 Saturday.
     */
    private static final int[] DAYS = {R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.saturday};
    private final List<AlarmTimerBean> timers = new ArrayList<>();
    private final OnModifyTimerListener listener;

    /** Hears a row's switch: the timer and its new status (1 on, 0 off). */
    public interface OnModifyTimerListener {
        void onSwitch(AlarmTimerBean timer, int status);
    }

    public AlarmListAdapter(OnModifyTimerListener listener) {
        this.listener = listener;
    }

    public void setData(List<AlarmTimerBean> list) {
        timers.clear();
        timers.addAll(list);
        notifyDataSetChanged();
    }

    /** The days of loops (Sunday first) by name, "Once" or "Every day". */
    public static String repeat(Context context, String loops) {
        // A mask with no 1, the empty string included, reads as once; a mask with no 0 reads as
        // every day.
        if (!loops.contains("1")) {
            return context.getString(R.string.alarm_once);
        }
        if (!loops.contains("0")) {
            return context.getString(R.string.alarm_every_day);
        }
        // A mixed mask must be at least seven characters long or charAt throws; "0100010" gives
        // "Monday, Friday" from indices 1 and 5.
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < DAYS.length; i++) {
            if (loops.charAt(i) == '1') {
                days.append(days.length() == 0 ? "" : ", ").append(context.getString(DAYS[i]));
            }
        }
        return days.toString();
    }

    @Override
    public int getCount() {
        return timers.size();
    }

    @Override
    public AlarmTimerBean getItem(int position) {
        return timers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the timers' own ids, not their positions.
        return timers.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm, parent, false);
        AlarmTimerBean timer = timers.get(position);
        ((TextView) view.findViewById(R.id.alarm_time)).setText(timer.getTime());
        ((TextView) view.findViewById(R.id.alarm_repeat)).setText(repeat(view.getContext(), timer.getLoops()));
        CompoundButton toggle = view.findViewById(R.id.alarm_switch);
        // The old listener is cleared first, since a recycled row's switch would otherwise report
        // the previous timer when setChecked changes its state.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(timer.getStatus() == 1);
        // Set after setChecked, so binding the row never calls the listener.
        toggle.setOnCheckedChangeListener((button, checked) -> listener.onSwitch(timer, checked ? 1 : 0));
        return view;
    }
}
