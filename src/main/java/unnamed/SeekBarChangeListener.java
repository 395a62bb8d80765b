/*
 * Reports seek-bar movement to JavaScript as two events: topValueChange while the user drags, and
 * topSlidingComplete when the touch ends. Both go through send, which converts the raw integer
 * progress with the bar's toRealProgress. The result is sent as a double under value, on the bar's
 * view id.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.SeekBar;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import com.ali.fixHelper;
import com.tuya.smart.panel.reactnative.view.TYRCTSeekBar;

class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final SeekBarViewManager viewManager;
    final TYRCTSeekBar seekBar;

    // Hands the listed method ids to fixHelper; the SDK_INT check never passes.
    static {
        fixHelper.fixfunc(new int[]{27730, 27731, 27732});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SeekBarChangeListener(SeekBarViewManager viewManager, TYRCTSeekBar seekBar) {
        this.viewManager = viewManager;
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A value set from code is no change of the user's.
        if (fromUser) {
            send("topValueChange", progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing is sent until the value changes.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Sent at every touch end, whether or not the value moved, with the progress the bar holds
        // at that moment.
        send("topSlidingComplete", seekBar.getProgress());
    }

    /**
     * Uses the stored TYRCTSeekBar, not the callback's SeekBar, because toRealProgress belongs to
     * that type.
     */
    private void send(String eventName, int progress) {
        WritableMap event = Arguments.createMap();
        event.putDouble("value", seekBar.toRealProgress(progress));
        ((ReactContext) seekBar.getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(seekBar.getId(), eventName, event);
    }
}
