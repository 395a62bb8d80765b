/*
 * A view filled with the colour of its hue at full saturation and brightness. Lifting a finger
 * maps its x position across the width to a hue from 0 to 359, repaints the view and passes the
 * new colour to the listener.
 */
package com.tuya.smart.widget.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/** Picks a hue along its width: a touch chooses the hue under the finger and shows its colour. */
public class ColorPicker extends View {
    private float hue;
    private OnColorSelectedListener listener;

    public ColorPicker(Context context) {
        super(context);
        setHue(0);
    }

    public void setHue(float hue) {
        this.hue = hue;
        setBackgroundColor(getColor());
    }

    public float getHue() {
        return hue;
    }

    public int getColor() {
        // Saturation and brightness are fixed at 1, so only the hue changes the colour; hue 0
        // gives pure red.
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move events are consumed too, so the gesture keeps coming here until the lift
        // that picks. The width check keeps the division below off zero before layout.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // With width 720 and x 360 the hue is 180; a finger past either edge is clamped to 0
            // or 359.
            setHue(Math.max(0, Math.min(359, event.getX() * 360 / getWidth())));
            if (listener != null) {
                listener.onColorSelected(getColor());
            }
        }
        return true;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
