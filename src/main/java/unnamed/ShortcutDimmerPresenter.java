/*
 * Runs the pop-up that sets one numeric data point with a seek bar. a(String) parses the dp JSON
 * into a ValueDpOperateBean, a(View) finds the views and attaches the listeners, and b() fills
 * them from data; b() and applyValue use the views that a(View) stores, so it must run first.
 * Moving the bar rewrites data's value through applyValue, and d() turns that value into a JSON
 * object keyed by dp id.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.ali.fixHelper;
import com.tuya.smart.home.base.presenter.BaseShortcutPresent;
import com.tuyasmart.stencil.bean.DpOperateBean;
import com.tuyasmart.stencil.bean.ValueDpOperateBean;
import com.tuya.smart.home.R;

/**
 * Shortcut panel presenter for one value data point. The view fields are read and written only by
 * the methods below.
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
     * Static bridges to private members; ShortcutTouchListener calls access$4200 to close the
     * dialog.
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

    public ShortcutDimmerPresenter(Activity activity,
                                   String jsonData,
                                   OnShortcutConfirmListener listener) {
        super(activity, jsonData, listener);
    }

    @Override
    protected DpOperateBean a(String deviceId) {
        // deviceId is the dp's JSON.
        return parseValueDp(deviceId);
    }

    @Override
    protected void a(View view) {
        titleText = view.findViewById(R.id.title_text);
        valueText = view.findViewById(R.id.value_text);
        seekBar = view.findViewById(R.id.seek_bar);
        panelView = view.findViewById(R.id.panel);
        closeButton = view.findViewById(R.id.close);
        seekBar.setOnSeekBarChangeListener(new ShortcutSeekBarListener(this));
        view.setOnTouchListener(new ShortcutTouchListener(this));
        // The close button and a touch on the outer view both end in onPanelClick, which
        // dismisses.
        closeButton.setOnClickListener(this::onPanelClick);
    }

    @Override
    protected void b() {
        titleText.setText(data.getName());
        int current = getCurrentValue();
        // The bar counts steps, not values: min 10, max 100 and step 5 give a max progress of
        // (100-10)/5 = 18, and integer division drops any leftover range.
        seekBar.setMax((getMaxValue() - getMinValue()) / getStepValue());
        // A current value of 47 with those bounds gives (47-10)/5 = 7, so the bar snaps down to
        // 45.
        seekBar.setProgress((current - getMinValue()) / getStepValue());
        // Writing back the snapped value, 45 in the example, makes data and the label agree with
        // the bar before any move.
        applyValue(seekBar, seekBar.getProgress());
    }

    @Override
    protected int c() {
        return R.layout.dialog_value;
    }

    @Override
    protected String a() {
        return data.getName();
    }

    @Override
    protected String d() {
        JSONObject dps = new JSONObject();
        // The dp id becomes the key, e.g. {"2":45} for dp id 2, carrying the value last written by
        // applyValue.
        dps.put(data.getDpId(), getCurrentValue());
        return dps.toJSONString();
    }

    protected ValueDpOperateBean parseValueDp(String deviceId) {
        return JSON.parseObject(deviceId, ValueDpOperateBean.class);
    }

    void applyValue(View view, int progress) {
        // value = min + progress x step
        int value = getMinValue() + progress * getStepValue();
        data.setValue(String.valueOf(value));
        // The unit is appended with no space, so 45 with "%" shows as 45%.
        valueText.setText(value + ((ValueDpOperateBean) data).getUnit());
    }

    private void onPanelClick(View view) {
        dismiss();
    }

    private int getCurrentValue() {
        // The value is kept as a string in data, so a non-numeric value throws
        // NumberFormatException here.
        return Integer.parseInt(data.getValue());
    }

    private int getMinValue() {
        return ((ValueDpOperateBean) data).getMin();
    }

    private int getMaxValue() {
        return ((ValueDpOperateBean) data).getMax();
    }

    private int getStepValue() {
        return ((ValueDpOperateBean) data).getStep();
    }
}
