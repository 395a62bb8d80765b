package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.SeekBar;

import com.ali.fixHelper;
import com.tuya.smart.panel.reactnative.view.TYRCTSeekBar;

/**
 * Keeps the TYRCTSeekBar subtype because the framework callbacks hand over only a plain SeekBar.
 */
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

    /**
     * Android passes fromUser as false when progress is changed from code, such as a prop setter,
     * and as true for touch or key input.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
