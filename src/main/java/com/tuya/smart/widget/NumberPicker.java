/*
 * A horizontal row of a minus button, a number and a plus button. Each button asks change for the
 * current value plus or minus one. change clamps that value through setValue and calls the
 * listener only when the clamped value differs from the old one. setValue and the range setters
 * clamp without any callback, so code that sets the value itself is never told about it.
 */
package com.tuya.smart.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Picks a whole number between a minimum and a maximum with a minus and a plus button. */
public class NumberPicker extends LinearLayout {
    private final TextView valueView;
    private int minValue;
    /**
     * minValue starts at 0, so a fresh picker covers 0 to 100 until the bounds are set.
     */
    private int maxValue = 100;
    private int value;
    private OnValueChangeListener listener;

    public NumberPicker(Context context) {
        super(context);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> change(value - 1));
        valueView = new TextView(context);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> change(value + 1));
        addView(minus);
        addView(valueView);
        addView(plus);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Re-clamps the current value to the new bound and calls no listener; for example, value
        // 50 followed by setMinValue(60) shows 60.
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    /** Shows the value, kept within the range; tells no listener. */
    public void setValue(int value) {
        // When the minimum is above the maximum, the inner min gives the maximum and the outer max
        // lifts it back to the minimum.
        this.value = Math.max(minValue, Math.min(maxValue, value));
        valueView.setText(String.valueOf(this.value));
    }

    public int getValue() {
        return value;
    }

    /**
     * At the top of the range, for example at 100 of 100, plus calls change(101), setValue clamps
     * it back to 100, and no callback fires.
     */
    private void change(int newValue) {
        int oldValue = value;
        setValue(newValue);
        if (value != oldValue && listener != null) {
            listener.onValueChange(this, oldValue, value);
        }
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }
}
