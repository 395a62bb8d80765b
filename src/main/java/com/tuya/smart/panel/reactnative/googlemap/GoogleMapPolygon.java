/*
 * Draws the shape's outline path filled with fillColor and then stroked, so the border sits on top
 * of the fill.
 */
package com.tuya.smart.panel.reactnative.googlemap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** An area on a panel's map within its coordinates: filled, then stroked round. */
public class GoogleMapPolygon extends GoogleMapShape {
    private int fillColor;

    public GoogleMapPolygon(Context context) {
        super(context);
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        // invalidate makes the view redraw with the new color.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = outline(true);
        // With no path, nothing is drawn, neither fill nor stroke.
        if (path != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
            stroke(canvas, path);
        }
    }
}
