/*
 * Maps a real range onto SeekBar's integer progress: each setter recomputes max as the number of
 * steps in the range, setRealValue rounds a value to its nearest step index, and toRealProgress
 * turns an index back into a value.
 */
package com.tuya.smart.panel.reactnative.view;

import android.content.Context;
import android.widget.SeekBar;

/** A seek bar over a real range: value = minimum + progress x step. */
public class TYRCTSeekBar extends SeekBar {
    private double minimum;
    private double maximum = 1;
    private double step;

    public TYRCTSeekBar(Context context) {
        super(context);
    }

    public void setMinimumValue(double minimum) {
        this.minimum = minimum;
        updateRange();
    }

    public void setMaximumValue(double maximum) {
        this.maximum = maximum;
        updateRange();
    }

    /** A step of 0 slides smoothly, in a hundred steps. */
    public void setStepValue(double step) {
        this.step = step;
        updateRange();
    }

    private double stepSize() {
        // A step of zero or less splits the range into 100 parts; for example, a range from 0 to
        // 50 gives 0.5 per step.
        return step > 0 ? step : (maximum - minimum) / 100;
    }

    private void updateRange() {
        // For example, minimum 10, maximum 30 and step 0.5 give max = round(20 / 0.5) = 40.
        setMax((int) Math.round((maximum - minimum) / stepSize()));
    }

    public void setRealValue(double value) {
        // For example, with minimum 10 and step 0.5, a value of 12.3 gives round(4.6) = 5, which
        // reads back through toRealProgress as 12.5.
        setProgress((int) Math.round((value - minimum) / stepSize()));
    }

    public double toRealProgress(int progress) {
        return minimum + progress * stepSize();
    }
}
