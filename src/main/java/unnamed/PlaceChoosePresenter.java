package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.view.IPlaceChooseView;
import com.tuyasmart.stencil.bean.PlaceFacadeBean;

public class PlaceChoosePresenter extends BasePresenter {
    private final IPlaceChooseView view;
    private final Context context;
    private PlaceModel locationModel;
    private String cityIndex;
    private PlaceFacadeBean place;

    // Native bodies are registered through fixHelper
    static {
        fixHelper.fixfunc(new int[]{22816, 22817, 22818, 22819, 22820});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The context is cast to Activity to read the intent, so any other kind of Context throws
     * ClassCastException.
     */
    public PlaceChoosePresenter(Context context,
                                IPlaceChooseView view) {
        this.context = context;
        this.view = view;
        locationModel = new PlaceModel(context, mHandler);
        // Null when the intent has no "intent_select_city_index".
        cityIndex = ((Activity) context).getIntent().getStringExtra("intent_select_city_index");
    }

    @Override
    public native boolean handleMessage(Message msg);

    @Override
    public native void onDestroy();

    public native void a();

    public native void a(PlaceFacadeBean placeBean);

    public native void b();
}
