/*
 * Passes seek bar moves to ShortcutDimmerPresenter: each progress change updates the value and
 * label, and lifting the finger sends the value with confirm.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.SeekBar;

import com.ali.fixHelper;

class ShortcutSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final ShortcutDimmerPresenter presenter; // 调光视图对象的引用

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{12982, 12983, 12984});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 构造函数
    ShortcutSeekBarListener(ShortcutDimmerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so the setProgress call in b() also runs applyValue.
        presenter.applyValue(seekBar, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing is sent while the bar moves.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the release confirms, so one drag sends a single value rather than every step.
        presenter.confirm();
    }
}
