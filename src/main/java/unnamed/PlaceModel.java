/*
 * Asks the cloud for places through a RequestTracker and reports each answer on the handler given
 * to the constructor. A list request answers as WHAT_PLACES through PlaceListCallback. A lookup by
 * id and type and a lookup by coordinates both answer as WHAT_PLACE through PlaceCallback, so a
 * handler cannot tell those two apart by what alone. onDestroy passes on to the tracker.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

public class PlaceModel extends BaseModel {
    /** The answers: msg.obj is the place list or one place, or a Result. */
    public static final int WHAT_PLACES = 0x5c44;
    public static final int WHAT_PLACE = 0x5c45;

    private RequestTracker requester = new RequestTracker();

    static {
        fixHelper.fixfunc(new int[]{20620, 20621, 20622});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the callback classes post a success through this model's resultSuccess; access$4400
     * does the same, and the access$4200 and access$4500 pair do it for errors through
     * resultError.
     */
    static void access$3900(PlaceModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$4200(PlaceModel model, int what, String errorCode, String errorMsg) {
        model.resultError(what, errorCode, errorMsg);
    }

    static void access$4400(PlaceModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$4500(PlaceModel model, int what, String errorCode, String errorMsg) {
        model.resultError(what, errorCode, errorMsg);
    }

    public PlaceModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public void a(String type) {
        // The places of a type (the cloud knows cities).
        requester.getPlaces(type, new PlaceListCallback(this));
    }

    public void a(String id, String type) {
        requester.getPlace(id, type, new PlaceCallback(this));
    }

    /** The known city at a place; it answers as one place does. */
    public void queryCity(double lon, double lat) {
        requester.locatePlace(lon, lat, new PlaceCallback(this));
    }

    @Override
    public void onDestroy() {
        requester.onDestroy();
    }
}
