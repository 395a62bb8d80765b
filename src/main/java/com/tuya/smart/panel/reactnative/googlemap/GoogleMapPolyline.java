/*
 * Strokes an open path through the shape's coordinates on each draw; when the outline is null,
 * because the view is off a map or has under two points, nothing is drawn.
 */
package com.tuya.smart.panel.reactnative.googlemap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

/** A line on a panel's map through its coordinates. */
public class GoogleMapPolyline extends GoogleMapShape {
    public GoogleMapPolyline(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Passing false leaves the path open, so the last point is not joined back to the first as
        // it would be for an area.
        Path path = outline(false);
        if (path != null) {
            stroke(canvas, path);
        }
    }
}
