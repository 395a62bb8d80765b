/*
 * Place picker. a() asks PlaceModel for the city list and b() asks for the phone's city; both
 * answer on mHandler to handleMessage, which fills the list or the current-city row. Picking a
 * place posts PlaceChooseEventModel with the index the caller put under intent_select_city_index,
 * so only the screen that asked takes it, then closes the picker.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.view.IPlaceChooseView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.bean.PlaceFacadeBean;
import com.tuyasmart.stencil.event.type.PlaceChooseEventModel;

import java.util.List;

public class PlaceChoosePresenter extends BasePresenter {
    private final IPlaceChooseView view;
    private final Context context;
    private PlaceModel locationModel;
    /**
     * Echoed back unchanged; LocationOperatePresenter sends its hashCode as text.
     */
    private String cityIndex;
    private PlaceFacadeBean place;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22816, 22817, 22818, 22819, 22820});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PlaceChoosePresenter(Context context,
                                IPlaceChooseView view) {
        this.context = context;
        this.view = view;
        locationModel = new PlaceModel(context, mHandler);
        // context must be the picker Activity, since its intent is read here and it is finished on
        // a pick.
        cityIndex = ((Activity) context).getIntent().getStringExtra("intent_select_city_index");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only the two PlaceModel answers are handled; either ends the loading, and a Result means
        // the query failed.
        if (msg.what != PlaceModel.WHAT_PLACES && msg.what != PlaceModel.WHAT_PLACE) {
            return super.handleMessage(msg);
        }
        view.hideLoading();
        if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        } else if (msg.what == PlaceModel.WHAT_PLACES) {
            view.updateList((List<PlaceFacadeBean>) msg.obj);
        } else {
            place = (PlaceFacadeBean) msg.obj;
            view.showCurrentCity(place);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        locationModel.onDestroy();
        super.onDestroy();
    }

    public void a() {
        // Asks for the places of kind "city".
        locationModel.a("city");
    }

    public void a(PlaceFacadeBean placeBean) {
        // The pick goes back to the value screen that asked, by its index.
        TuyaSdk.getEventBus().post(new PlaceChooseEventModel(placeBean, cityIndex));
        ((Activity) context).finish();
    }

    public void b() {
        // The phone's own city, from where it last was.
        locationModel.queryCity(TuyaSdk.getLongitude(), TuyaSdk.getLatitude());
    }
}
