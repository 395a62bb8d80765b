package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Network result callback tied to a HomePresenter. a and b take the same arguments as the generic
 * callbacks, except that a Long home id replaces the model object.
 */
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
  public native void onFailure(BusinessResponse bussResp, Object model, String err);
  @Override
  public native void onSuccess(BusinessResponse bussResp, Object model, String err);
  public native void a(BusinessResponse bussResp, Long homeId, String err);
  public native void b(BusinessResponse bussResp, Long homeId, String err);

  BusinessResultListener(HomePresenter outer)
  {
    this.outer = outer;
  }
}
