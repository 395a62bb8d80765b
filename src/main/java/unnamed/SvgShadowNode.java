package unnamed;

import a.does.not.Exists0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.UIViewOperationQueue;

import java.util.HashMap;
import java.util.Map;

/**
 * Layout node for the SVG root that also uses a string-keyed path cache.
 */
public class SvgShadowNode extends LayoutShadowNode {

    static {
        fixHelper.fixfunc(new int[]{10174, 10175, 10176, 10177, 10178, 10179, 10180});
        // The map is assigned here, not at the declaration. Static initializers run in source
        // order, so an initializer added to the declaration would replace this map.
        pathCache = new HashMap<>();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int hitTest(Point point, ViewGroup view);

    @Override
    public native void onCollectExtraUpdates(UIViewOperationQueue uiViewCommandOperations);

    private boolean dirty = false;

    public native void resetPathCache();

    public native void draw(final Canvas canvas, final Paint paint);

    private native Object getCacheKey();

    public native void cachePath(final Path path, final String cacheKey);

    public native Path getPath(final String cacheKey);

    /**
     * Static plain HashMap: one map shared by every node, unsynchronized.
     */
    private static Map<String, Path> pathCache;
}
