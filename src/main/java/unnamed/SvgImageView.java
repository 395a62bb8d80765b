package unnamed;

import a.does.not.Exists2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;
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

    /**
     * React binds the "height" prop by the annotation name. The method name seHeight therefore
     * does not affect which prop it receives.
     */
    @ReactProp(name = "height")
    public native void seHeight(String height);

    @ReactProp(name = "width")
    public native void setWidth(String width);

    @ReactProp(name = "x")
    public native void setX(String x);

    @ReactProp(name = "y")
    public native void setY(String y);

    /**
     * Nullable, because React passes null when src is removed.
     */
    @ReactProp(name = "src")
    public native void setSrc(@Nullable ReadableMap src);

    @Override
    public native void draw(Canvas canvas, Paint paint, final float opacity);

    public native void drawImage(Canvas canvas, Paint paint, SvgShadowNode shadowNode);

    private String height;
    private String width;
    private String x;
    private String y;
    private Uri imageUri;
    private Bitmap bitmap;
    /**
     * Fields start as null and false: no URI, no bitmap, nothing pending.
     */
    private boolean pending;
}
