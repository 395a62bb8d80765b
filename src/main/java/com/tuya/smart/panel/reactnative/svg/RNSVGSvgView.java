package com.tuya.smart.panel.reactnative.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

/** The SVG root's view: shows the bitmap that its shadow node drew its elements into. */
public class RNSVGSvgView extends ViewGroup {
    private Bitmap bitmap;

    public RNSVGSvgView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
