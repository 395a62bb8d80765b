/*
 * Receives the answer to PlaceModel's place-list request and forwards it under WHAT_PLACES: the
 * list on success, the error code and message on failure. The overridden onSuccess and onFailure
 * only cast the raw response to the list type and delegate to a and b.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.PlaceFacadeBean;

import java.util.ArrayList;

class PlaceListCallback implements Business.ResultListener {

    final PlaceModel outer;

    static {
        fixHelper.fixfunc(new int[]{10093, 10094, 10095, 10096});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PlaceListCallback(PlaceModel model) {
        outer = model;
    }

    public void a(BusinessResponse businessResponse, ArrayList<PlaceFacadeBean> response, String s) {
        // The list goes out as the message's data just as it was received; PlaceModel keeps no
        // list of its own.
        PlaceModel.access$4400(outer, PlaceModel.WHAT_PLACES, response);
    }

    public void b(BusinessResponse businessResponse, ArrayList<PlaceFacadeBean> response, String s) {
        PlaceModel.access$4500(outer, PlaceModel.WHAT_PLACES, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object response, String s) {
        b(businessResponse, (ArrayList<PlaceFacadeBean>) response, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object response, String s) {
        a(businessResponse, (ArrayList<PlaceFacadeBean>) response, s);
    }
}
