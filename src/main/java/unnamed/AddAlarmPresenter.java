/*
 * Edits one alarm timer together with the dp switches it sets. The constructor fills in defaults
 * with c(), shows the dp list, time and repeat days, and picks the save model: an empty taskName
 * gives AlarmSettingModel, any other gives TaskAlarmSettingModel. The option screens report back
 * through a(requestCode, resultCode, data), and a() saves. A timer with id 0 is created and any
 * other is updated. The model answers through the handler: WHAT_SAVED leads to saved(), which
 * posts AlarmTimerEventModel and closes the activity, and WHAT_ERROR shows a toast.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.bean.AlarmDpBean;
import com.tuyasmart.stencil.event.type.AlarmTimerEventModel;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.alarm.model.IAlarmSettingModel;
import com.tuya.smart.panel.alarm.view.IAddAlarmView;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AddAlarmPresenter extends BasePresenter {
    /** Request codes of the option screens: the repeat days, and REQUEST_DP + i for the i-th dp. */
    public static final int REQUEST_REPEAT = 1;
    /**
     * Each dp has its own request code, REQUEST_DP plus its index: with three dps the codes are 2,
     * 3 and 4.
     */
    public static final int REQUEST_DP = 2;
    /**
     * Holds the timer and the dp beans that every method here reads and changes in place.
     */
    private AlarmTimerWrapperBean timerWrapper;
    protected Activity mActivity;
    private IAddAlarmView view;
    private IAlarmSettingModel settingModel;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{25897, 25898, 25899, 25900, 25901, 25902, 25903, 25904, 25905, 25906});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AddAlarmPresenter(Activity activity, IAddAlarmView view, AlarmTimerWrapperBean timerWrapper, String taskName) {
        this.mActivity = activity;
        this.view = view;
        this.timerWrapper = timerWrapper;
        // c() must run before the next line and before b(). It guarantees a timer, a time, a loops
        // string and a dp list, and without it they could be null.
        c();
        this.view.update(this.timerWrapper.getAlarmDpBeanList());
        if (TextUtils.isEmpty(taskName)) {
            this.settingModel = new AlarmSettingModel(activity, this.mHandler);
        } else {
            this.settingModel = new TaskAlarmSettingModel(activity, this.mHandler, taskName);
        }
        b();
    }

    private void b() {
        // Pushes the current time and repeat string to the view. It runs again after each change
        // to either.
        view.setTime(timerWrapper.getTimer().getTime());
        view.setRepeat(timerWrapper.getTimer().getLoops());
    }

    private void c() {
        AlarmTimerBean timer = timerWrapper.getTimer();
        if (timer == null) {
            timer = new AlarmTimerBean();
            timerWrapper.setTimer(timer);
        }
        if (timer.getTime() == null) {
            // A timer without a time starts at the current minute, for example "07:05". Locale.US
            // keeps the digits ASCII.
            timer.setTime(new SimpleDateFormat("HH:mm", Locale.US).format(new Date()));
        }
        if (timer.getLoops() == null) {
            // Seven zeros, one per weekday with Sunday first, mean no repeat. AlarmWeekPresenter
            // reads and writes this form.
            timer.setLoops("0000000");
        }
        if (timerWrapper.getAlarmDpBeanList() == null) {
            timerWrapper.setAlarmDpBeanList(new ArrayList<>());
        }
        // A new timer is on and switches its dps on; a saved one shows the dps it sets.
        boolean isNew = timer.getId() == 0;
        if (isNew) {
            timer.setStatus(1);
        }
        // An empty value gives an empty map, so a saved timer's dps all end up null.
        Map<String, Object> dps = TextUtils.isEmpty(timer.getValue()) ? new HashMap<>()
                : JSON.parseObject(timer.getValue(), new AlarmTypeReference(this));
        for (AlarmDpBean dp : timerWrapper.getAlarmDpBeanList()) {
            Object value = dps.get(dp.getDpId());
            // On a new timer every dp starts on (true). On a saved timer a dp whose key holds a
            // Boolean takes it, and a missing or non-Boolean entry gives null.
            dp.setValue(isNew ? Boolean.TRUE : value instanceof Boolean ? (Boolean) value : null);
        }
    }

    public void a() {
        // Save: the dps given a value go with the timer.
        JSONObject dps = new JSONObject();
        for (AlarmDpBean dp : timerWrapper.getAlarmDpBeanList()) {
            // A null dp stays out of the JSON, so the timer leaves that dp alone. With two dps set
            // to true and null, only the first is written.
            if (dp.getValue() != null) {
                dps.put(dp.getDpId(), dp.getValue());
            }
        }
        timerWrapper.getTimer().setValue(dps.toJSONString());
        // This is the same id-0 test as c(). The group subclass overrides a(wrapper) and
        // b(wrapper) to save through the group API instead.
        if (timerWrapper.getTimer().getId() == 0) {
            a(timerWrapper);
        } else {
            b(timerWrapper);
        }
    }

    public void a(int requestCode, int resultCode, Intent data) {
        // What the repeat-day and on/off screens chose.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_REPEAT) {
            timerWrapper.getTimer().setLoops(data.getStringExtra("loops"));
            b();
        } else if (requestCode >= REQUEST_DP && requestCode < REQUEST_DP + timerWrapper.getAlarmDpBeanList().size()) {
            // If the extra is missing, the dp defaults to true. AlarmOptionPresenter sends true
            // for its first row, open.
            timerWrapper.getAlarmDpBeanList().get(requestCode - REQUEST_DP).setValue(data.getBooleanExtra("value", true));
            view.update(timerWrapper.getAlarmDpBeanList());
        }
    }

    /**
     * This is reached from handleMessage and from the group callbacks. The posted event makes
     * AlarmListPresenter.onEvent reload its list.
     */
    protected void saved(AlarmTimerBean alarmTimerBean) {
        // Saved: whoever shows timers hears it, and the editor closes.
        TuyaSdk.getEventBus().post(new AlarmTimerEventModel());
        mActivity.finish();
    }

    protected void a(AlarmTimerWrapperBean timerWrapperBean) {
        // This is the create path for a device or task timer; the model's answer comes back as a
        // handler message.
        settingModel.add(timerWrapperBean);
    }

    public void a(String taskName) {
        // The time picked, "HH:mm".
        timerWrapper.getTimer().setTime(taskName);
        b();
    }

    protected void b(AlarmTimerWrapperBean timerWrapperBean) {
        settingModel.update(timerWrapperBean);
    }

    /**
     * Package-private so the group callbacks can report failures through the same toast.
     */
    void showError(String error) {
        view.showToast(error);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // WHAT_SAVED carries the saved AlarmTimerBean, and WHAT_ERROR carries a Result whose error
        // text is shown.
        if (msg.what == IAlarmSettingModel.WHAT_SAVED) {
            saved((AlarmTimerBean) msg.obj);
            return true;
        }
        if (msg.what == IAlarmSettingModel.WHAT_ERROR) {
            showError(((Result) msg.obj).getError());
            return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        // The model is released before the base cleanup so it stops delivering answers for this
        // screen.
        settingModel.onDestroy();
        super.onDestroy();
    }
}
