/*
 * Sends each checked-state change of a SwitchButton to JavaScript as a topChange event whose map
 * holds the new state under value.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kyleduo.switchbutton.SwitchButton;

class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SwitchButtonViewManager viewManager;
    final SwitchButton switchButton;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{23746, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SwitchCheckedListener(SwitchButtonViewManager viewManager, SwitchButton switchButton) {
        this.viewManager = viewManager;
        this.switchButton = switchButton;
    }

    /**
     * The event is tagged with the stored switch's id and context, not buttonView's. In
     * SwitchButtonViewManager the listener is set only on that switch, so the two are the same
     * view.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        WritableMap event = Arguments.createMap();
        event.putBoolean("value", isChecked);
        ((ReactContext) switchButton.getContext()).getJSModule(RCTEventEmitter.class)
                .receiveEvent(switchButton.getId(), "topChange", event);
    }
}
