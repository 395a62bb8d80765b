package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.scene.base.view.IOperateListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.bean.ConditionBeanWrapper;
import com.tuyasmart.stencil.bean.OperateBean;
import com.tuyasmart.stencil.bean.PlaceFacadeBean;
import com.tuyasmart.stencil.event.LocationUpdateEvent;
import com.tuyasmart.stencil.event.PlaceChooseEvent;
import com.tuyasmart.stencil.event.type.LocationEventModel;
import com.tuyasmart.stencil.event.type.PlaceChooseEventModel;

public class LocationOperatePresenter extends OperateBasePresenter
        implements LocationUpdateEvent, PlaceChooseEvent {
    /**
     * This initializer runs only after super(activity, view) returns, but the base constructor
     * already calls a(). Inside that call, locationModel is still null.
     */
    private final PlaceModel locationModel = new PlaceModel(activity, mHandler);
    /**
     * This field has no initializer, so a value assigned by a() during the base constructor
     * survives. The constructor below dereferences it and needs it non-null; an explicit "= null"
     * here would wipe it.
     */
    private ConditionBeanWrapper conditionWrapper;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22460, 22461, 22462, 22463, 22464, 22465, 22466, 22467, 22468, 22469, 22470, 22471});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LocationOperatePresenter(Activity activity,
                                    IOperateListView view) {
        super(activity, view);
        // Entity type 3 is a location condition
        if (conditionWrapper.getEntityType() == 3) {
            operateView.showLocation();
            // With no entity id, the city is queried from the SDK's longitude and latitude. With
            // one, the stored entity name is shown without any query.
            if (TextUtils.isEmpty(conditionWrapper.getEntityId())) {
                locationModel.queryCity(TuyaSdk.getLongitude(), TuyaSdk.getLatitude());
            } else {
                operateView.setLocationCityName(conditionWrapper.getEntityName());
            }
        }
        // Registered only after the location display has been set up.
        TuyaSdk.getEventBus().register(this);
    }

    @Override
    protected native void a();

    @Override
    public native void a(OperateBean operateBean);

    @Override
    protected native void b();

    @Override
    protected native void c();

    @Override
    public native void e();

    @Override
    public native void f();

    @Override
    protected native void d();

    private native void a(PlaceFacadeBean place);

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onEvent(LocationEventModel location);

    @Override
    public native void onEvent(PlaceChooseEventModel placeChooseEvent);

    @Override
    public native void onDestroy();
}
