/*
 * Holds row names and one tick per row in two lists kept the same length. setItems replaces both
 * and leaves every row unticked; setChecked changes one tick and redraws.
 */
package com.tuya.smart.panel.alarm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

/** The rows of an option screen, each ticked or not. */
public class AlarmOptionAdapter extends BaseAdapter {
    private final List<String> items = new ArrayList<>();
    /**
     * Index i here is the tick of the row at items index i.
     */
    private final List<Boolean> checked = new ArrayList<>();

    public void setItems(List<String> names) {
        items.clear();
        items.addAll(names);
        checked.clear();
        for (int i = 0; i < names.size(); i++) {
            checked.add(false);
        }
        notifyDataSetChanged();
    }

    public void setChecked(int position, boolean check) {
        // position must be below the row count or List.set throws; duplicate names still get one
        // tick each, since rows go by position.
        checked.set(position, check);
        notifyDataSetChanged();
    }

    public boolean isChecked(int position) {
        return checked.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no ids of their own, so the position serves as one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        row.setText(items.get(position));
        row.setChecked(checked.get(position));
        return row;
    }
}
