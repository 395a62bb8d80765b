/*
 * Base presenter for a list of condition rows. The constructor reads extra_dev_id, registers on
 * the event bus and takes its model from c(), whose WHAT_CONDITIONS answers on mHandler rebuild
 * the rows through e(). Tapping a row opens the operate screen with the row as JSON. That screen's
 * save posts SceneModifyActionEventModel, and onEvent copies its choice into the matching model
 * row. Subclasses save in b() through post(), which collects the chosen rows with state().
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
import com.tuya.smart.scene.base.model.IConditionListModel;
import com.tuya.smart.scene.base.view.IFuncListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.ConditionBeanWrapper;
import com.tuyasmart.stencil.bean.ConditionReqBean;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.SceneDeviceConditionBean;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.SceneModifyActionEvent;
import com.tuyasmart.stencil.event.type.AddSceneConditionEventModel;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.tuyasmart.stencil.event.type.SceneModifyActionEventModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ConditionListBasePresenter extends BasePresenter
        implements PageCloseEvent, SceneModifyActionEvent {
    protected final Activity activity;
    private IFuncListView listView;
    /**
     * Set from c() in the constructor; every load, lookup and row walk goes through it.
     */
    protected IConditionListModel listModel;
    protected String devId;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22627, 22628, 22629, 22630, 22631, 22632, 22633, 22634, 22635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ConditionListBasePresenter(Activity activity,
                                      IFuncListView view) {
        super(activity);
        this.activity = activity;
        listView = view;
        devId = activity.getIntent().getStringExtra("extra_dev_id");
        // Registers for page-close and row-change events for as long as the presenter lives.
        TuyaSdk.getEventBus().register(this);
        // c() is called here, before any subclass field initializers run, so an override may rely
        // only on state set by now, such as activity and mHandler.
        listModel = c();
    }

    @Override
    public void onEvent(PageCloseEventModel page) {
        // A save on any list page for the same device closes them all; TextUtils.equals also
        // matches two null ids.
        if (TextUtils.equals(page.getDevId(), devId)) {
            activity.finish();
        }
    }

    @Override
    public void onEvent(SceneModifyActionEventModel event) {
        // Events from action lists carry an ActionBeanWrapper, so the instanceof check filters
        // them out; the row is then looked up by its id in this list's model.
        ConditionBeanWrapper changed = event.getWrapper() instanceof ConditionBeanWrapper ? (ConditionBeanWrapper) event.getWrapper() : null;
        ConditionBeanWrapper wrapper = changed == null ? null : listModel.getWrapper(changed.getId());
        // An unknown id is ignored, and so is a row with the same id but another sub id.
        if (wrapper == null || !TextUtils.equals(wrapper.getEntitySubId(), changed.getEntitySubId())) {
            return;
        }
        wrapper.setChoosedOperator(changed.getChoosedOperator());
        wrapper.setChooseKey(changed.getChooseKey());
        if (changed.getEntityId() != null) {
            // A place's values are watched at one place: the city chosen on one row is every row's.
            for (ConditionBeanWrapper row : listModel.getWrapperList()) {
                row.setEntityId(changed.getEntityId());
                row.setEntityName(changed.getEntityName());
            }
        }
        // Rebuilds every row so the new texts show.
        e();
    }

    /**
     * Opens the operate screen for a tapped row: the wrapper travels as JSON under
     * extra_operate_condition, which LocationOperatePresenter.a() parses back.
     */
    public void a(Activity activity, MenuBean menu) {
        Bundle extras = new Bundle();
        extras.putString("extra_dev_id", devId);
        extras.putString("extra_operate_condition", JSON.toJSONString(menu.getData()));
        SceneDeviceBasePresenter.open(activity, "scene_operate", extras);
    }

    @Override
    public void onDestroy() {
        listModel.onDestroy();
        super.onDestroy();
    }

    /**
     * Default model; ConditionPresenter overrides this to keep a typed reference to its own model.
     */
    protected IConditionListModel c() {
        return new ConditionListModelBase(activity, mHandler);
    }

    /**
     * Builds one MenuBean per wrapper, titled with the dp's name and showing formatCondition's
     * text, with the wrapper attached so a tap can hand it to the operate screen.
     */
    private void e() {
        List<MenuBean> rows = new ArrayList<>();
        for (ConditionBeanWrapper wrapper : listModel.getWrapperList()) {
            MenuBean row = new MenuBean(wrapper.getBean().name, formatCondition(wrapper), null);
            row.setData(wrapper);
            rows.add(row);
        }
        listView.updateList(rows);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Other messages go to BasePresenter; a WHAT_CONDITIONS answer is either a Result carrying
        // an error or the signal that the model's wrappers are ready.
        if (msg.what != ConditionListModelBase.WHAT_CONDITIONS) {
            return super.handleMessage(msg);
        }
        listView.hideLoading();
        if (msg.obj instanceof Result) {
            listView.showToast(((Result) msg.obj).getError());
        } else {
            e();
        }
        return true;
    }

    /**
     * Builds operator text (only for rows of type "value"), then the chosen range value, then the
     * unit; e.g. operator ">", range value 25 and unit "C" give OperatorFormatter's text for ">"
     * followed by "25C".
     */
    protected static String formatCondition(ConditionBeanWrapper condition) {
        String conditionStr = "";
        if (condition.getType().equals("value")) {
            String operator = condition.getChoosedOperator();
            if (!TextUtils.isEmpty(operator)) {
                conditionStr = (conditionStr + OperatorFormatter.format(operator));
            }
        }
        conditionStr += condition.getChooseRangeValue();
        // The unit is added only when some text precedes it, so a row with no operator and an
        // empty value stays empty.
        if (!TextUtils.isEmpty(conditionStr)) {
            conditionStr += condition.getValueUnit();
        }
        return conditionStr;
    }

    /**
     * The device itself as a condition's entity, type 1; the name stays null when getDev finds no
     * device.
     */
    protected SceneDeviceConditionBean a(String id) {
        SceneDeviceConditionBean condition = new SceneDeviceConditionBean();
        condition.setEntityId(id);
        DeviceBean device = TuyaUser.getDeviceInstance().getDev(id);
        condition.setEntityName(device == null ? null : device.getName());
        condition.setEntityType(1);
        return condition;
    }

    /**
     * Loads the rows; each subclass chooses the preset.
     */
    public abstract void a();

    /**
     * Saves the chosen rows; subclasses do it by calling post() with the entity the conditions
     * watch.
     */
    protected abstract void b();

    /** Posts a condition for each chosen row, on the entity given, and closes the entity's pages. */
    protected void post(ConditionReqBean entity) {
        ConditionState state = state();
        // With no chosen row nothing is posted and the page stays open.
        if (state.c() == 0) {
            listView.showToast(activity.getString(R.string.scene_pick_none));
            return;
        }
        // type() holds the sub ids joined by commas in the same order as d()'s expressions, so
        // index i pairs them; e.g. "1,3" with two expressions posts two conditions.
        String[] subIds = state.type().split(",");
        for (int i = 0; i < subIds.length; i++) {
            ConditionReqBean condition = new ConditionReqBean();
            condition.setEntityId(entity.getEntityId());
            condition.setEntityName(entity.getEntityName());
            condition.setEntityType(entity.getEntityType());
            condition.setEntitySubIds(subIds[i]);
            // Each condition carries only its own row's expression.
            condition.setExpr(Collections.singletonList(state.d().get(i)));
            TuyaSdk.getEventBus().post(new AddSceneConditionEventModel(condition));
        }
        // Closes this page and every other list page for the device once all conditions are out.
        TuyaSdk.getEventBus().post(new PageCloseEventModel(devId));
    }

    protected ConditionState state() {
        // The chosen rows: their expressions [key, operator, value], their sub ids (type) and texts
        // (rangeValue) joined in the same order, and the last row's operator and unit.
        ConditionState state = new ConditionState();
        List<List<Object>> values = new ArrayList<>();
        for (ConditionBeanWrapper wrapper : listModel.getWrapperList()) {
            // A row counts as chosen only once it has a key.
            if (wrapper.getChooseKey() != null) {
                // A row with no operator compares by equality.
                String operator = TextUtils.isEmpty(wrapper.getChoosedOperator()) ? "==" : wrapper.getChoosedOperator();
                // The list is mutable so ConditionPresenter.state() can replace the key at index
                // 0; e.g. id 2, operator ">" and key 30 give ["$dp2", ">", 30].
                values.add(new ArrayList<>(Arrays.asList("$dp" + wrapper.getId(), operator, wrapper.getChooseKey())));
                state.setType(joinValues(state.type(), wrapper.getEntitySubId()));
                state.c(joinValues(state.e(), formatCondition(wrapper)));
                state.a(operator);
                state.d(wrapper.getValueUnit());
            }
        }
        state.a(values);
        // count is the number of chosen rows, which post() checks against zero.
        state.a(values.size());
        return state;
    }

    /**
     * Appends with a comma only after a non-empty start; e.g. joinValues(null, "a") gives "a",
     * then joinValues("a", "b") gives "a,b".
     */
    protected static String joinValues(String stringValue, String value) {
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue + "," + value;
        } else {
            return value;
        }
    }

    /**
     * Filled by state(). The accessors pair as a(List)/d() for expressions, a(int)/c() for the
     * count, c(String)/e() for the texts, setType/type() for the sub ids, a(String)/a() for the
     * operator and d(String)/f() for the unit.
     */
    public static class ConditionState {
        private String type;
        private int count;
        private String rangeValue;
        private String operator;
        private List<List<Object>> values;
        private String unit;

        // Native bodies are registered through fixHelper
        static {
            fixHelper.fixfunc(new int[]{28501, 28502, 28503, 28504, 28505, 28506, 28507, 28508, 28509, 28510, 28511,
                    28512});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        protected ConditionState() {}

        public List<List<Object>> d() {
            return values;
        }

        public void a(List<List<Object>> values) {
            this.values = values;
        }

        public void a(String operator) {
            this.operator = operator;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void a(int count) {
            this.count = count;
        }

        public int c() {
            return count;
        }

        public void c(String rangeValue) {
            this.rangeValue = rangeValue;
        }

        public void d(String unit) {
            this.unit = unit;
        }

        public String a() {
            return operator;
        }

        public String type() {
            return type;
        }

        public String e() {
            return rangeValue;
        }

        public String f() {
            return unit;
        }
    }
}
