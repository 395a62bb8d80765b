package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.home.base.presenter.BaseShortcutPresent;
import com.tuyasmart.stencil.bean.DpOperateBean;
import com.tuyasmart.stencil.bean.ValueDpOperateBean;

/**
 * Shortcut panel presenter for one value data point. The view fields are read and written only by
 * the native methods below.
 */
public class ShortcutDimmerPresenter extends BaseShortcutPresent {

    private TextView titleText;
    private TextView valueText;
    private SeekBar seekBar;
    private View panelView;
    private View closeButton;

    // 由 fixHelper 按编号绑定本类的原生方法，条件分支不会执行
    static {
        fixHelper.fixfunc(new int[]{22731, 22732, 22733, 22734, 22735, 22736, 22737, 22738, 22739, 22740, 22741, 22742,
                22743});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static bridges let other classes in the package reach private members. Renaming a
     * target method means updating its bridge. getMaxValue has no bridge.
     */
    static int access$3900(ShortcutDimmerPresenter presenter) {
        return presenter.getMinValue();
    }

    static void access$4200(ShortcutDimmerPresenter presenter, View view) {
        presenter.onPanelClick(view);
    }

    static int access$4400(ShortcutDimmerPresenter presenter) {
        return presenter.getStepValue();
    }

    static int access$4500(ShortcutDimmerPresenter presenter) {
        return presenter.getCurrentValue();
    }

    static TextView access$4600(ShortcutDimmerPresenter presenter) {
        return presenter.titleText;
    }

    /**
     * jsonData and listener go to the base presenter unchanged.
     */
    public ShortcutDimmerPresenter(Activity activity,
                                   String jsonData,
                                   OnShortcutConfirmListener listener) {
        super(activity, jsonData, listener);
    }

    @Override
    native DpOperateBean a(String deviceId);

    @Override
    native void a(View view);

    @Override
    native void b();

    @Override
    native int c();

    @Override
    native String a();

    @Override
    native String d();

    native ValueDpOperateBean parseValueDp(String deviceId);

    /**
     * applyValue takes the raw seek bar progress together with the view it came from.
     */
    private native void applyValue(View view, int progress);

    private native void onPanelClick(View view);

    private native int getCurrentValue();

    private native int getMinValue();

    private native int getMaxValue();

    private native int getStepValue();
}
