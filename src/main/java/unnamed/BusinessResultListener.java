/*
 * Receives the result of the home-id request that HomePresenter.a() starts, and casts the untyped
 * model to a Long home id. On failure it logs the response's error message and ends the progress
 * display. On success it passes the id to the presenter, which stores it and ends the progress
 * display itself.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class BusinessResultListener
  implements Business.ResultListener
{

  final HomePresenter outer;

  static
  {
    fixHelper.fixfunc(new int[]{16291, 16292, 16293, 16294});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  @Override
  public void onFailure(BusinessResponse bussResp, Object model, String err) {
    // If the model is not a Long, this cast throws ClassCastException before any presenter call is
    // made.
    a(bussResp, (Long) model, err);
  }
  @Override
  public void onSuccess(BusinessResponse bussResp, Object model, String err) {
    b(bussResp, (Long) model, err);
  }
  public void a(BusinessResponse bussResp, Long homeId, String err) {
    Log.e("HomePresenter", "home id: " + bussResp.getErrorMsg());
    outer.progress(100, false);
  }
  public void b(BusinessResponse bussResp, Long homeId, String err) {
    outer.a(homeId);
  }

  BusinessResultListener(HomePresenter outer)
  {
    this.outer = outer;
  }
}
