/*
 * Layout node for a map view. After each layout pass's extra updates, it queues the map's laid-out
 * width and height for its view manager.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.UIViewOperationQueue;

import java.util.HashMap;
import java.util.Map;

public class MapViewShadowNode extends LayoutShadowNode {
    static {
        fixHelper.fixfunc(new int[]{28267, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onCollectExtraUpdates(UIViewOperationQueue uiViewOperationQueue) {
        // The map's manager learns the size the map is laid out at, which fits its region.
        super.onCollectExtraUpdates(uiViewOperationQueue);
        Map<String, Float> size = new HashMap<>();
        size.put("width", getLayoutWidth());
        size.put("height", getLayoutHeight());
        // The update is queued under the node's tag, so the manager's updateExtraData receives
        // this size map for the matching view.
        uiViewOperationQueue.enqueueUpdateExtraData(getReactTag(), size);
    }
}
