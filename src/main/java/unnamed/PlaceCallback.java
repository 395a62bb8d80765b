/*
 * Receives the answer to a single-place request from PlaceModel, either a lookup by id and type or
 * a lookup by coordinates, and forwards it to the model as WHAT_PLACE. onSuccess and onFailure
 * cast the raw response and delegate to the typed a and b methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuyasmart.stencil.bean.PlaceFacadeBean;

class PlaceCallback implements Business.ResultListener {

    final PlaceModel outer;

    static {
        fixHelper.fixfunc(new int[]{9957, 9958, 9959, 9960});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PlaceCallback(PlaceModel model) {
        outer = model;
    }

    public void a(BusinessResponse businessResponse, PlaceFacadeBean response, String s) {
        PlaceModel.access$3900(outer, PlaceModel.WHAT_PLACE, response);
    }

    public void b(BusinessResponse businessResponse, PlaceFacadeBean response, String s) {
        // A failure ignores the response body and passes on the error code and message from the
        // BusinessResponse.
        PlaceModel.access$4200(outer, PlaceModel.WHAT_PLACE, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse businessResponse, Object response, String s) {
        b(businessResponse, (PlaceFacadeBean) response, s);
    }

    @Override
    public void onSuccess(BusinessResponse businessResponse, Object response, String s) {
        a(businessResponse, (PlaceFacadeBean) response, s);
    }
}
