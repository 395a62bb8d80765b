/*
 * Operate screen for one condition row. The base constructor calls a(), which parses the row from
 * extra_operate_condition and shows title, options and summary, before this class's field
 * initializers run. A tap sets the operator or the value, writes both into the row through d() and
 * refreshes. For a place's row (entity type 3) the city comes from the phone's position, through
 * PlaceModel answers or LocationEventModel, or from the place picker answering by this presenter's
 * hashCode. save() posts the row back to its list.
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
import com.tuya.smart.scene.base.view.IOperateListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.ConditionBeanWrapper;
import com.tuyasmart.stencil.bean.OperateBean;
import com.tuyasmart.stencil.bean.PlaceFacadeBean;
import com.tuyasmart.stencil.bean.location.LocationBean;
import com.tuyasmart.stencil.event.LocationUpdateEvent;
import com.tuyasmart.stencil.event.PlaceChooseEvent;
import com.tuyasmart.stencil.event.type.LocationEventModel;
import com.tuyasmart.stencil.event.type.PlaceChooseEventModel;
import com.tuyasmart.stencil.event.type.SceneModifyActionEventModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationOperatePresenter extends OperateBasePresenter
        implements LocationUpdateEvent, PlaceChooseEvent {
    /**
     * Initialized only after the base constructor returns, so a(), b() and c() must not use it
     * during construction; the constructor body below may.
     */
    private final PlaceModel locationModel = new PlaceModel(activity, mHandler);
    /**
     * Set by a() during the base constructor; it must keep no initializer, or that would overwrite
     * the parsed row.
     */
    private ConditionBeanWrapper conditionWrapper;
    /** The operator chosen; like conditionWrapper, a() sets it during the base constructor. */
    private String operator;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22460, 22461, 22462, 22463, 22464, 22465, 22466, 22467, 22468, 22469, 22470, 22471});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LocationOperatePresenter(Activity activity,
                                    IOperateListView view) {
        // By here a() has parsed the row and shown its options.
        super(activity, view);
        // Entity type 3 is a location condition
        if (conditionWrapper.getEntityType() == 3) {
            operateView.showLocation();
            if (TextUtils.isEmpty(conditionWrapper.getEntityId())) {
                // No city yet: ask for the city at the last known position; the WHAT_PLACE answer
                // arrives in handleMessage.
                locationModel.queryCity(TuyaSdk.getLongitude(), TuyaSdk.getLatitude());
            } else {
                // The row already has a city; show its name.
                operateView.setLocationCityName(conditionWrapper.getEntityName());
            }
        }
        TuyaSdk.getEventBus().register(this);
    }

    @Override
    protected void a() {
        // The condition's row, as its list sent it.
        conditionWrapper = JSON.parseObject(activity.getIntent().getStringExtra("extra_operate_condition"), ConditionBeanWrapper.class);
        value = conditionWrapper.getChooseKey();
        operator = conditionWrapper.getChoosedOperator();
        // The summary starts from the row as parsed, before any choice made here.
        summary = ConditionListBasePresenter.formatCondition(conditionWrapper);
        b();
        c();
    }

    @Override
    public void a(OperateBean operateBean) {
        // Options built with operator true carry an operator string as key; the others carry a
        // value.
        if (operateBean.operator) {
            operator = (String) operateBean.key;
        } else {
            value = operateBean.key;
        }
        modified = true;
        // d() writes the choice into the row before formatCondition reads it, so the summary shows
        // the new choice.
        d();
        summary = ConditionListBasePresenter.formatCondition(conditionWrapper);
        c();
    }

    @Override
    protected void b() {
        operateView.setTitle(conditionWrapper.getBean().name);
    }

    @Override
    protected void c() {
        // A number's operators, then the values; the chosen ones checked.
        List<OperateBean> options = new ArrayList<>();
        // Only rows of type "value" offer operators, the three "<", "==" and ">".
        for (String op : "value".equals(conditionWrapper.getType()) ? Arrays.asList("<", "==", ">") : new ArrayList<String>()) {
            OperateBean bean = new OperateBean(op, OperatorFormatter.format(op).trim(), true);
            // Nothing is checked while no operator is set.
            bean.checked = op.equals(operator);
            options.add(bean);
        }
        // A bool's two values, an enum's range or a number's steps, taken from the row's dp.
        for (Object option : values(conditionWrapper.getBean())) {
            OperateBean bean = new OperateBean(option, text(option, conditionWrapper.getValueUnit()), false);
            bean.checked = option.equals(value);
            options.add(bean);
        }
        operateView.updateList(options);
        operateView.setSummary(g());
    }

    @Override
    public void save() {
        // Save: a place's value needs its place.
        if (conditionWrapper.getEntityType() == 3 && TextUtils.isEmpty(conditionWrapper.getEntityId())) {
            operateView.showToast(activity.getString(R.string.scene_city_none));
            return;
        }
        d();
        // ConditionListBasePresenter matches the posted row by id and sub id and copies its
        // choice.
        TuyaSdk.getEventBus().post(new SceneModifyActionEventModel(conditionWrapper));
        operateView.finish();
    }

    @Override
    public void pickCity() {
        // The city row: the picker answers this screen by its index.
        Bundle extras = new Bundle();
        extras.putString("intent_select_city_index", String.valueOf(hashCode()));
        SceneDeviceBasePresenter.open(activity, "scene_place_choose", extras);
    }

    @Override
    protected void d() {
        // A value compares by the operator chosen, or by equality; with no value there is none.
        operator = operator == null ? "==" : operator;
        // e.g. value 30 with no operator stores "==" and 30; clearing the value stores null for
        // both.
        conditionWrapper.setChoosedOperator(value == null ? null : operator);
        conditionWrapper.setChooseKey(value);
    }

    /**
     * Sets the row's city and shows its name; the list spreads the city to all its rows when the
     * row comes back.
     */
    private void a(PlaceFacadeBean place) {
        conditionWrapper.setEntityId(place.id);
        conditionWrapper.setEntityName(place.name);
        operateView.setLocationCityName(place.name);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only PlaceModel's WHAT_PLACE answers are handled here.
        if (msg.what != PlaceModel.WHAT_PLACE) {
            return super.handleMessage(msg);
        }
        if (msg.obj instanceof Result) {
            // A failed city query only shows its error; the row stays without a city and save()
            // refuses it.
            operateView.showToast(((Result) msg.obj).getError());
        } else if (TextUtils.isEmpty(conditionWrapper.getEntityId())) {
            // The phone's city, unless one was picked meanwhile.
            a((PlaceFacadeBean) msg.obj);
        }
        return true;
    }

    @Override
    public void onEvent(LocationEventModel location) {
        // The phone found where it is: its city serves a place's value that has none yet.
        LocationBean where = location.getLocation();
        if (conditionWrapper.getEntityType() == 3 && TextUtils.isEmpty(conditionWrapper.getEntityId())
                && where != null && where.getLatitude() != null && where.getLongitude() != null) {
            locationModel.queryCity(where.getLongitude(), where.getLatitude());
        }
    }

    @Override
    public void onEvent(PlaceChooseEventModel placeChooseEvent) {
        // Only the pick meant for this screen counts: the picker returns the index pickCity()
        // sent, this presenter's hashCode as text.
        if (TextUtils.equals(placeChooseEvent.getIndex(), String.valueOf(hashCode()))) {
            a(placeChooseEvent.getPlace());
            // A picked city marks the screen modified, like a changed value.
            modified = true;
        }
    }

    @Override
    public void onDestroy() {
        locationModel.onDestroy();
        super.onDestroy();
    }
}
