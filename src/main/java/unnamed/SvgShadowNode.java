package unnamed;

import a.does.not.Exists0;

import android.graphics.Bitmap;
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

    public int hitTest(Point point, ViewGroup view) {
        // The element drawn last lies on top, so it is asked first.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            int tag = ((SvgBaseView) getChildAt(i)).hitTest(point, view);
            if (tag != -1) {
                return tag;
            }
        }
        return -1;
    }

    @Override
    public void onCollectExtraUpdates(UIViewOperationQueue uiViewCommandOperations) {
        super.onCollectExtraUpdates(uiViewCommandOperations);
        int width = (int) getLayoutWidth();
        int height = (int) getLayoutHeight();
        if (width < 1 || height < 1) {
            // Not laid out yet: nothing to draw on.
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), new Paint(Paint.ANTI_ALIAS_FLAG));
        uiViewCommandOperations.enqueueUpdateExtraData(getReactTag(), bitmap);
    }

    private boolean dirty = false;

    public void resetPathCache() {
        if (dirty) {
            String prefix = getCacheKey() + ":";
            pathCache.keySet().removeIf(key -> key.startsWith(prefix));
            dirty = false;
        }
    }

    public void draw(final Canvas canvas, final Paint paint) {
        // Names are given anew on each draw, by the defs drawn before the elements that use them.
        resetPathCache();
        for (int i = 0; i < getChildCount(); i++) {
            ((SvgBaseView) getChildAt(i)).draw(canvas, paint, 1f);
        }
    }

    private Object getCacheKey() {
        // The map is shared by every root: each keeps its names under its own tag.
        return getReactTag();
    }

    public void cachePath(final Path path, final String cacheKey) {
        pathCache.put(getCacheKey() + ":" + cacheKey, path);
        dirty = true;
    }

    public Path getPath(final String cacheKey) {
        return pathCache.get(getCacheKey() + ":" + cacheKey);
    }

    /**
     * Static plain HashMap: one map shared by every node, unsynchronized.
     */
    private static Map<String, Path> pathCache;
}
