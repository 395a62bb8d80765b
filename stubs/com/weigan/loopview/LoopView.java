package com.weigan.loopview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel picker: shows the selected item between dividers; a tap turns the wheel
 * to the next item (around to the first when it loops) and tells the listener.
 */
public class LoopView extends TextView {
    private List<String> items = new ArrayList<>();
    private int selected;
    private boolean loop = true;
    private int outerTextColor;
    private int dividerColor;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (selected + 1 < items.size() || loop && !items.isEmpty()) {
                setCurrentPosition((selected + 1) % items.size());
                if (listener != null) {
                    listener.a(selected);
                }
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        setCurrentPosition(Math.min(selected, Math.max(items.size() - 1, 0)));
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    public void setCurrentPosition(int position) {
        selected = position;
        setText(position < items.size() ? items.get(position) : "");
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCenterTextColor(int color) {
        setTextColor(color);
    }

    /**
     * In this stub the outer and divider colours are only stored and never drawn, unlike the
     * library's wheel, which paints its outer items and dividers in them.
     */
    public void setOuterTextColor(int color) {
        outerTextColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
