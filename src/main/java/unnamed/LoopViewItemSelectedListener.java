/*
 * Relays item selection on a LoopView wheel to JavaScript. Each call of a(int) becomes a topChange
 * event on the wheel's view id, with the index stored under selectedIndex.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

class LoopViewItemSelectedListener implements OnItemSelectedListener {
    final LoopViewManager viewManager;
    final LoopView loopView;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{14435, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoopViewItemSelectedListener(LoopViewManager viewManager, LoopView loopView) {
        this.viewManager = viewManager;
        this.loopView = loopView;
    }

    /**
     * The index is passed on as received, with no range check. The cast works because
     * LoopViewManager built the wheel on a ThemedReactContext.
     */
    @Override
    public void a(int index) {
        WritableMap event = Arguments.createMap();
        event.putInt("selectedIndex", index);
        ((ReactContext) loopView.getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(loopView.getId(), "topChange", event);
    }
}
