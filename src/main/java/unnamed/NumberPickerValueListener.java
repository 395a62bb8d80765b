/*
 * Turns value changes of the number picker into topChange events for JavaScript, carrying both the
 * old and the new value. The view id and context come from the picker handed to the callback, so
 * the listener needs no reference to its view.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.tuya.smart.widget.NumberPicker;

class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {
    final NumberPickerViewManager viewManager;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{11433, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    NumberPickerValueListener(NumberPickerViewManager viewManager) {
        this.viewManager = viewManager;
    }

    /**
     * oldValue and value come from the callback's arguments. For example, a step from 3 to 4 sends
     * oldValue 3 and value 4.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        WritableMap event = Arguments.createMap();
        event.putInt("oldValue", oldVal);
        event.putInt("value", newVal);
        ((ReactContext) picker.getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(picker.getId(), "topChange", event);
    }
}
