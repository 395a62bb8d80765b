/*
 * An SVG image element. The x, y, width and height props place a box, src names the image, and the
 * image is drawn scaled into that box. A draw with no bitmap starts a Fresco fetch and marks the
 * view pending. SvgImageSubscriber later stores a copy of the bitmap and calls drawImage, and each
 * later draw paints the stored bitmap directly.
 */
package unnamed;

import a.does.not.Exists2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class SvgImageView extends SvgBaseView {
    static {
        fixHelper.fixfunc(new int[]{76, 77, 78, 79, 80, 81, 82});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @ReactProp(name = "height")
    public void seHeight(String height) {
        this.height = length(height);
    }

    @ReactProp(name = "width")
    public void setWidth(String width) {
        this.width = length(width);
    }

    @ReactProp(name = "x")
    public void setX(String x) {
        this.x = length(x);
    }

    @ReactProp(name = "y")
    public void setY(String y) {
        this.y = length(y);
    }

    @ReactProp(name = "src")
    public void setSrc(@Nullable ReadableMap src) {
        // A new source drops the old image, and any load still under way for it.
        imageUri = src == null || src.getString("uri") == null ? null : Uri.parse(src.getString("uri"));
        // With pending false, the subscriber's first check discards the old result, and the next
        // draw is free to start a new fetch.
        bitmap = null;
        pending = false;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, final float opacity) {
        painted = null;
        // Stored because drawImage may run later from the subscriber, after this draw has
        // returned.
        drawOpacity = opacity * this.opacity;
        if (bitmap != null) {
            drawImage(canvas, paint, getSvgShadowNode());
        } else if (imageUri != null && !pending) {
            // Loaded through Fresco; its subscriber draws the image and has the root drawn again.
            pending = true;
            Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(imageUri), null)
                    .subscribe(new SvgImageSubscriber(this, canvas, paint, getSvgShadowNode()), Runnable::run);
        }
    }

    public void drawImage(Canvas canvas, Paint paint, SvgShadowNode shadowNode) {
        // Scaled into its box, whose percentages are of the root's size.
        float left = relative(x, shadowNode.getLayoutWidth());
        float top = relative(y, shadowNode.getLayoutHeight());
        RectF box = new RectF(left, top, left + relative(width, shadowNode.getLayoutWidth()), top + relative(height, shadowNode.getLayoutHeight()));
        // isEmpty is true when the box has no positive width or no positive height, so such a box
        // draws nothing.
        if (bitmap == null || box.isEmpty() || drawOpacity <= 0) {
            return;
        }
        // An opacity of 0.5 gives alpha round(127.5) = 128; values above 1 are capped at 255.
        paint.setAlpha(Math.round(255 * Math.min(1, drawOpacity)));
        canvas.drawBitmap(bitmap, null, box, paint);
        painted = new Path();
        painted.addRect(box, Path.Direction.CW);
    }

    private String height;
    private String width;
    private String x;
    private String y;
    private Uri imageUri;
    Bitmap bitmap;
    /**
     * Set by draw when a fetch starts, and cleared by setSrc or the subscriber; while it is true
     * no second fetch starts.
     */
    boolean pending;
    /** Its opacity times its parent's, at its last draw. */
    private float drawOpacity = 1;
}
