/*
 * Base presenter for a device's action list. The constructor reads extra_dev_id, builds an
 * ActionListModelImpl that answers on mHandler, and registers on the event bus. WHAT_ACTIONS
 * answers rebuild the rows through e(). A tapped row opens the operate screen, whose save posts
 * SceneModifyActionEventModel back, and onEvent copies the chosen key and rebuilds. d() is the
 * save entry: it checks the chosen dps from c() and hands off to the subclass b().
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.model.IActionListModel;
import com.tuya.smart.scene.base.view.IFuncListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.ActionBeanWrapper;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskBean;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.SceneModifyActionEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.tuyasmart.stencil.event.type.SceneModifyActionEventModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FuncListPresenter extends BasePresenter
        implements PageCloseEvent, SceneModifyActionEvent {
    protected final Activity activity;
    private IFuncListView view;
    protected String devId;
    protected IActionListModel model;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{21659, 21660, 21661, 21662, 21663, 21664, 21665, 21666, 21667});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FuncListPresenter(Activity activity,
                             IFuncListView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
        devId = activity.getIntent().getStringExtra("extra_dev_id");
        // The model type is fixed here, not chosen through an overridable factory as in the
        // condition list.
        model = new ActionListModelImpl(activity, mHandler);
        TuyaSdk.getEventBus().register(this);
    }

    private void e() {
        // One row a dp: its name, and the value the task sets ("" while it leaves the dp as it is).
        List<MenuBean> rows = new ArrayList<>();
        for (ActionBeanWrapper wrapper : model.getActionList()) {
            MenuBean row = new MenuBean(wrapper.getActRespBean().name,
                    OperateBasePresenter.text(wrapper.getChooseKey(), wrapper.getActRespBean().unit), null);
            row.setData(wrapper);
            rows.add(row);
        }
        view.updateList(rows);
    }

    /**
     * Builds the task for a device: its name comes from the device list, or stays null when getDev
     * finds nothing, and its executor property is the map of dp ids to chosen keys.
     */
    protected SceneDeviceTaskBean a(String id) {
        SceneDeviceTaskBean task = new SceneDeviceTaskBean();
        task.setEntityId(id);
        DeviceBean device = TuyaUser.getDeviceInstance().getDev(id);
        task.setEntityName(device == null ? null : device.getName());
        // c() builds a fresh snapshot on each call, so the task gets the choices as they stand
        // now.
        task.setExecutorProperty(c().a());
        return task;
    }

    @Override
    public void onEvent(PageCloseEventModel page) {
        // TextUtils.equals treats two null ids as equal.
        if (TextUtils.equals(page.getDevId(), devId)) {
            activity.finish();
        }
    }

    @Override
    public void onEvent(SceneModifyActionEventModel event) {
        // Condition rows come back as ConditionBeanWrapper from LocationOperatePresenter, so only
        // ActionBeanWrapper events pass; the row is matched by dp id.
        ActionBeanWrapper changed = event.getWrapper() instanceof ActionBeanWrapper ? (ActionBeanWrapper) event.getWrapper() : null;
        ActionBeanWrapper wrapper = changed == null ? null : model.getAction(changed.getActRespBean().getDpId());
        // An event for a dp this model lacks changes nothing.
        if (wrapper != null) {
            wrapper.setChooseKey(changed.getChooseKey());
            e();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Other messages go to BasePresenter; a Result reports a failed load, and anything else
        // means the action list is ready.
        if (msg.what != ActionListModelImpl.WHAT_ACTIONS) {
            return super.handleMessage(msg);
        }
        view.hideLoading();
        if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        } else {
            e();
        }
        return true;
    }

    /**
     * Row tap: the wrapper goes as JSON under extra_operate_action, which OperateBasePresenter.a()
     * parses back.
     */
    public void a(Activity activity, MenuBean menu) {
        Bundle extras = new Bundle();
        extras.putString("extra_dev_id", devId);
        extras.putString("extra_operate_action", JSON.toJSONString(menu.getData()));
        SceneDeviceBasePresenter.open(activity, "scene_operate", extras);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }

    /**
     * Loads the actions; subclasses choose the preset.
     */
    public abstract void a();

    /**
     * Saves the task; d() calls it only when some dp is chosen.
     */
    public abstract void b();

    public void d() {
        // Save: a task sets at least one dp.
        if (c().a().isEmpty()) {
            view.showToast(activity.getString(R.string.scene_pick_none));
        } else {
            b();
        }
    }

    /**
     * Snapshot of the choices: devId plus a LinkedHashMap from dp id text to chosen key, in the
     * model's order; e.g. dp 1 set to true and dp 4 set to 30 give {"1"=true, "4"=30}. Dps with no
     * key are left out.
     */
    protected ViewState c() {
        ViewState state = new ViewState();
        state.a(devId);
        Map<String, Object> params = new LinkedHashMap<>();
        for (ActionBeanWrapper wrapper : model.getActionList()) {
            if (wrapper.getChooseKey() != null) {
                params.put(String.valueOf(wrapper.getActRespBean().getDpId()), wrapper.getChooseKey());
            }
        }
        state.a(params);
        return state;
    }

    /**
     * The accessors pair as a(String)/b() for the id and a(Map)/a() for the params; params is an
     * empty map until c() replaces it.
     */
    public static class ViewState {
        private String id;
        private Map<String, Object> params = new HashMap<>();

        // Native bodies are registered through fixHelper
        static {
            fixHelper.fixfunc(new int[]{14365, 14366, 14367, 14368});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        protected ViewState() {}

        public Map<String, Object> a() {
            return params;
        }

        public void a(String id) {
            this.id = id;
        }

        public void a(Map<String, Object> params) {
            this.params = params;
        }

        public String b() {
            return id;
        }
    }
}
