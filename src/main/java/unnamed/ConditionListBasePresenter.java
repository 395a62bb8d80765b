package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.model.IConditionListModel;
import com.tuya.smart.scene.base.view.IFuncListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.bean.ConditionBeanWrapper;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.SceneDeviceConditionBean;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.SceneModifyActionEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.tuyasmart.stencil.event.type.SceneModifyActionEventModel;

import java.util.List;

public abstract class ConditionListBasePresenter extends BasePresenter
        implements PageCloseEvent, SceneModifyActionEvent {
    protected final Activity activity;
    private IFuncListView listView;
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
        // Null when the intent lacks "extra_dev_id"; code reading devId must allow for that.
        devId = activity.getIntent().getStringExtra("extra_dev_id");
        // listModel is still null at registration and stays null until c() returns on the next
        // line.
        TuyaSdk.getEventBus().register(this);
        // c() can be overridden and runs before any subclass constructor has set its own fields.
        listModel = c();
    }

    @Override
    public native void onEvent(PageCloseEventModel page);

    @Override
    public native void onEvent(SceneModifyActionEventModel event);

    public native void a(Activity activity, MenuBean menu);

    @Override
    public native void onDestroy();

    protected native IConditionListModel c();

    private native void e();

    @Override
    public native boolean handleMessage(Message msg);

    /**
     * Builds the display text in this order: an operator prefix (only for type "value" with a
     * non-empty operator), then the range value, then the unit if the text is non-empty. Example:
     * type "enum", range "25", unit "%" gives "25%". An empty range with no prefix gives "" and
     * the unit is dropped.
     */
    protected static String formatCondition(ConditionBeanWrapper condition) {
        String conditionStr = "";
        // equals is called on the type itself, so a null type throws NullPointerException.
        if (condition.getType().equals("value")) {
            String operator = condition.getChoosedOperator();
            if (!TextUtils.isEmpty(operator)) {
                conditionStr = (conditionStr + OperatorFormatter.format(operator));
            }
        }
        // If this returns null, it is appended as the text "null", and that non-empty text then
        // also pulls in the unit.
        conditionStr += condition.getChooseRangeValue();
        if (!TextUtils.isEmpty(conditionStr)) {
            conditionStr += condition.getValueUnit();
        }
        return conditionStr;
    }

    protected native SceneDeviceConditionBean a(String id);

    public abstract void a();

    protected abstract void b();

    protected native ConditionState d();

    /**
     * ("a", "b") gives "a,b". A null or empty first argument gives "b" alone. The second argument
     * is not checked, so null gives "a,null", or null when the first argument is empty.
     */
    protected static String joinValues(String stringValue, String value) {
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue + "," + value;
        } else {
            return value;
        }
    }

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

        public native List<List<Object>> d();

        public native void a(List<List<Object>> values);

        public native void a(String operator);

        public native void b(String type);

        public native void a(int count);

        public native int c();

        public native void c(String rangeValue);

        public native void d(String unit);

        public native String a();

        public native String b();

        public native String e();

        public native String f();
    }
}
