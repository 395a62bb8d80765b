/*
 * Forwards each colour chosen on a ColorPicker to JavaScript as a topChange event on that picker's
 * view id. The payload is built by the view manager's a(int), so the picker and this listener
 * share one event format.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.tuya.smart.widget.colorpicker.ColorPicker;

class ColorPickerListener implements ColorPicker.OnColorSelectedListener {
    final ColorPickerViewManager viewManager;
    final ColorPicker picker;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{13809, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ColorPickerListener(ColorPickerViewManager viewManager, ColorPicker picker) {
        this.viewManager = viewManager;
        this.picker = picker;
    }

    /**
     * The cast holds because the picker was created on the ThemedReactContext passed to
     * createViewInstance. The event is tagged with the picker's React view id.
     */
    @Override
    public void onColorSelected(int color) {
        ((ReactContext) picker.getContext()).getJSModule(RCTEventEmitter.class)
                .receiveEvent(picker.getId(), "topChange", viewManager.a(color));
    }
}
