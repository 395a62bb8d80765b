/*
 * Operate screen for one task dp. The constructor calls a(), which parses the row from
 * extra_operate_action and shows its title, options and summary. Each tap goes through
 * a(OperateBean) into d(), which writes the value into the row, and the options are then rebuilt.
 * save() posts the row back as SceneModifyActionEventModel, and FuncListPresenter copies its key.
 * Overrides of a() run during this constructor, before their class's field initializers.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.view.IOperateListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.bean.ActRespBean;
import com.tuyasmart.stencil.bean.ActionBeanWrapper;
import com.tuyasmart.stencil.bean.OperateBean;
import com.tuyasmart.stencil.event.type.SceneModifyActionEventModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OperateBasePresenter extends BasePresenter {
    protected final Activity activity;
    protected IOperateListView operateView;
    protected ActionBeanWrapper actionWrapper;
    protected Object value;
    /**
     * Set by any change or clear and never reset; i() reports it.
     */
    protected boolean modified = false;
    protected String summary = "";

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22903, 22904, 22905, 22906, 22907, 22908, 22909, 22910, 22911, 22912});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OperateBasePresenter(Activity activity,
                                IOperateListView view) {
        super(activity);
        this.activity = activity;
        operateView = view;
        a();
    }

    protected void a() {
        // The task's dp row, as its list sent it.
        actionWrapper = JSON.parseObject(activity.getIntent().getStringExtra("extra_operate_action"), ActionBeanWrapper.class);
        value = actionWrapper.getChooseKey();
        summary = text(value, actionWrapper.getActRespBean().unit);
        b();
        c();
    }

    public void a(OperateBean operateBean) {
        value = operateBean.key;
        modified = true;
        d();
        summary = text(value, actionWrapper.getActRespBean().unit);
        c();
    }

    protected void b() {
        operateView.setTitle(actionWrapper.getActRespBean().name);
    }

    protected void c() {
        List<OperateBean> options = new ArrayList<>();
        for (Object option : values(actionWrapper.getActRespBean())) {
            OperateBean bean = new OperateBean(option, text(option, actionWrapper.getActRespBean().unit), false);
            // The current value is checked; with a null value none is.
            bean.checked = option.equals(value);
            options.add(bean);
        }
        operateView.updateList(options);
        operateView.setSummary(g());
    }

    public void save() {
        // Save: the row goes back to its list.
        d();
        TuyaSdk.getEventBus().post(new SceneModifyActionEventModel(actionWrapper));
        operateView.finish();
    }

    public void pickCity() {
        // Clear: the task leaves the dp as it is.
        value = null;
        modified = true;
        d();
        summary = "";
        c();
    }

    public String g() {
        return summary;
    }

    protected void d() {
        actionWrapper.setChooseKey(value);
    }

    public void close() {
        operateView.finish();
    }

    /**
     * True after any change or clear, even when the final value equals the starting one.
     */
    public boolean i() {
        return modified;
    }

    /** The values a dp takes: a switch's two, an enum's range, or a number's steps. */
    static List<Object> values(ActRespBean dp) {
        if ("bool".equals(dp.type)) {
            return Arrays.asList(true, false);
        }
        if ("enum".equals(dp.type)) {
            return dp.range;
        }
        List<Object> values = new ArrayList<>();
        // e.g. min 0, max 10 and step 5 give 0, 5, 10; a step of zero or less gives an empty list
        // instead of looping forever.
        for (int number = dp.min; number <= dp.max && dp.step > 0; number += dp.step) {
            values.add(number);
        }
        return values;
    }

    /** A value with its unit; "" for none. */
    static String text(Object value, String unit) {
        // e.g. 30 with unit "%" gives "30%"; a null unit adds nothing.
        return value == null ? "" : value + (unit == null ? "" : unit);
    }
}
