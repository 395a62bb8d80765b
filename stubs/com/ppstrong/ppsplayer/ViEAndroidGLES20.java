package com.ppstrong.ppsplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

/** Stand-in for the player's video view: shows the last frame the player drew, flipped or mirrored. */
public class ViEAndroidGLES20 extends View {
    private Bitmap frame;
    private boolean flip;
    private boolean mirror;
    private int frames;

    public ViEAndroidGLES20(Context context) {
        super(context);
    }

    void draw(Bitmap frame) {
        this.frame = frame;
        frames++;
        invalidate();
    }

    void setFlip(boolean flip) {
        this.flip = flip;
        invalidate();
    }

    void setMirror(boolean mirror) {
        this.mirror = mirror;
        invalidate();
    }

    public Bitmap getFrame() {
        return frame;
    }

    /** How many frames were drawn so far. */
    public int getFrameCount() {
        return frames;
    }

    public boolean isFlipped() {
        return flip;
    }

    public boolean isMirrored() {
        return mirror;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame != null) {
            Matrix matrix = new Matrix();
            matrix.setScale((float) getWidth() / frame.getWidth() * (mirror ? -1 : 1), (float) getHeight() / frame.getHeight() * (flip ? -1 : 1),
                    getWidth() / 2f, getHeight() / 2f);
            canvas.drawBitmap(frame, matrix, null);
        }
    }
}
