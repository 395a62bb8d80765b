/*
 * Lists the timers of a device, task or group and opens the editor for new or existing ones. The
 * constructor stores its inputs, picks the model (AlarmTimerModel for an empty taskName, otherwise
 * DeviceAlarmTimerModel), registers for events and loads. The model answers through handleMessage
 * into the timers list shown by the view. A delete or switch leads to an AlarmTimerEventModel
 * post, and onEvent then reloads. Editing serializes a wrapper into the extras and dispatches the
 * "alarm" route.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.os.Build;
import android.os.Message;
import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.alarm.adapter.AlarmListAdapter;
import com.tuya.smart.panel.alarm.model.IAlarmModel;
import com.tuya.smart.panel.alarm.view.IAlarmListView;
import com.tuyasmart.stencil.bean.AlarmDpBean;
import com.tuyasmart.stencil.bean.AlarmTimerWrapperBean;
import com.tuyasmart.stencil.event.AlarmTimerEvent;
import com.tuyasmart.stencil.event.type.AlarmTimerEventModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlarmListPresenter extends BasePresenter implements AlarmListAdapter.OnModifyTimerListener, AlarmTimerEvent {
    protected Activity activity;
    protected String devId;
    private String gwId;
    private List<AlarmDpBean> dpList;
    protected IAlarmModel model;
    protected IAlarmListView view;
    /**
     * Stays "" unless the public constructor sets it, and it selects the model in a(...).
     */
    private String taskName = "";
    /**
     * The row of the timer last sent for deletion; it is -1 if the timer was not in the list.
     */
    private int index = 0;
    /**
     * The rows as last loaded. The row index in WHAT_REMOVED refers to this list.
     */
    private final List<AlarmTimerBean> timers = new ArrayList<>();
    /**
     * The dialog of the latest long press, kept so that a delete can close it.
     */
    private Dialog menu;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{25953, 25954, 25955, 25956, 25957, 25958, 25959, 25960, 25961, 25962, 25963, 25964,
                25965, 25966});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A static accessor that lets TimerItemClickListener call the private d(AlarmTimerBean).
     */
    static void access$3900(AlarmListPresenter presenter, AlarmTimerBean timerBean) {
        presenter.d(timerBean);
    }

    /**
     * Used by GroupAlarmListPresenter, which calls a(...) and b() itself; taskName stays "" there.
     */
    protected AlarmListPresenter() {
    }

    public AlarmListPresenter(Activity activity, IAlarmListView view, String gwId, String devId, String taskName, List<AlarmDpBean> dpList) {
        // Must come before a(...), which reads taskName to choose the model.
        this.taskName = taskName;
        a(activity, view, gwId, devId, dpList);
        b();
    }

    private void d() {
        // The timers changed: the panel hears it, and this list loads them again.
        TuyaSdk.getEventBus().post(new AlarmTimerEventModel());
    }

    private void d(AlarmTimerBean timerBean) {
        // Deletes the timer the menu was opened for.
        if (menu != null) {
            menu.dismiss();
        }
        // indexOf gives -1 for a timer no longer listed. handleMessage then removes nothing but
        // still redraws.
        index = timers.indexOf(timerBean);
        model.remove(timerBean, index);
    }

    private String e() {
        // A new timer starts at the current time.
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
    }

    protected void a() {
        AlarmTimerBean timer = new AlarmTimerBean();
        timer.setTime(e());
        Bundle extras = new Bundle();
        extras.putString("taskName", taskName);
        open(wrap(timer), extras);
    }

    protected void a(Activity activity, IAlarmListView view, String gwId, String devId, List<AlarmDpBean> dpList) {
        this.activity = activity;
        this.view = view;
        this.gwId = gwId;
        this.devId = devId;
        // A null list becomes empty, so wrap() and the editor's loops over dps still work.
        this.dpList = dpList == null ? new ArrayList<>() : dpList;
        model = TextUtils.isEmpty(taskName) ? new AlarmTimerModel(activity, mHandler)
                : new DeviceAlarmTimerModel(activity, mHandler, taskName, devId);
        // Without this registration onEvent never runs, and the list would not reload after a save
        // elsewhere.
        initEventBus();
    }

    public void edit(AlarmTimerBean alarmTimerBean) {
        Bundle extras = new Bundle();
        extras.putString("taskName", taskName);
        open(wrap(alarmTimerBean), extras);
    }

    @Override
    public void onSwitch(AlarmTimerBean timerBean, int status) {
        // The row keeps its bean as loaded until the cloud takes the change.
        AlarmTimerBean changed = JSON.parseObject(JSON.toJSONString(timerBean), AlarmTimerBean.class);
        changed.setStatus(status);
        model.update(changed);
    }

    @NonNull
    protected AlarmTimerWrapperBean wrap(AlarmTimerBean alarmTimerBean) {
        AlarmTimerWrapperBean wrapper = new AlarmTimerWrapperBean();
        wrapper.setTimer(alarmTimerBean);
        wrapper.setDevId(devId);
        wrapper.setGwId(gwId);
        // Every wrapper gets this same list object.
        wrapper.setAlarmDpBeanList(dpList);
        return wrapper;
    }

    protected void b() {
        model.load(devId);
    }

    public void c() {
        // "+": a new timer.
        a();
    }

    public void c(AlarmTimerBean timerBean) {
        // A long press offers to delete the timer.
        ListView items = new ListView(activity);
        items.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[]{activity.getString(R.string.alarm_delete)}));
        items.setOnItemClickListener(new TimerItemClickListener(this, timerBean));
        // Titled with the timer's time; the dialog's one row is the delete entry.
        menu = new AlertDialog.Builder(activity).setTitle(timerBean.getTime()).setView(items).show();
    }

    /** Opens the editor with the timer and the extras. */
    void open(AlarmTimerWrapperBean wrapper, Bundle extras) {
        String data = JSON.toJSONString(wrapper);
        extras.putString("wrapper", data);
        // The JSON of a non-null wrapper is never empty, so b(data) always picks the "alarm_add"
        // route here.
        ActionParams params = new ActionParams("alarm", new AlarmActionBusiness().b(data));
        params.setContext(activity);
        // The extras carry the JSON under "wrapper", plus taskName or, in the group subclass,
        // groupId.
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case IAlarmModel.WHAT_LIST:
                timers.clear();
                // The loaded list replaces the rows completely; nothing is merged.
                timers.addAll((List<AlarmTimerBean>) msg.obj);
                view.updateList(timers);
                return true;
            case IAlarmModel.WHAT_REMOVED:
                // A -1 or stale row fails the bounds test and is skipped, but the list is still
                // redrawn.
                int row = (Integer) msg.obj;
                if (row >= 0 && row < timers.size()) {
                    timers.remove(row);
                }
                view.updateList(timers);
                d();
                return true;
            case IAlarmModel.WHAT_UPDATED:
                // An update redraws nothing by itself; the posted event makes onEvent reload the
                // list from the model.
                d();
                return true;
            case IAlarmModel.WHAT_ERROR:
                // A refused switch shows the timer as it was.
                view.showToast(((Result) msg.obj).getError());
                view.updateList(timers);
                return true;
            default:
                return super.handleMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onEvent(AlarmTimerEventModel event) {
        // In the group subclass b() loads through the group API instead.
        b();
    }
}
