/*
 * Entry points of the home module. It creates the module's fragments and proxy, and navigates
 * either by dispatching "navigation" ActionParams through ActionRouter or by posting events on the
 * SDK event bus. The config-guide route carries the device type as JSON under "device_type" in an
 * "extras" bundle. An AddDeviceEventModel makes HomePresenter refresh its list, and a
 * HomePageChangeEventModel makes it switch tab.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.router.ActionBusiness;
import com.tuya.smart.router.TuyaProxy;
import com.tuyasmart.stencil.base.fragment.BaseFragment;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;
import com.tuyasmart.stencil.event.type.AddDeviceEventModel;
import com.tuyasmart.stencil.event.type.HomePageChangeEventModel;

/**
 * Router for the home module. Most take the calling Activity or
 * Context, and two return BaseFragment instances.
 */
public class HomeRouter extends ActionBusiness
{

  static
  {
    fixHelper.fixfunc(new int[]{22134, 22135, 22136, 22137, 22138, 22139, 22140, 22141});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public HomeRouter()
  {
  }

  /**
   * A new fragment is created on each call.
   */
  public BaseFragment a() {
    return new DeviceListFragment();
  }

  public TuyaProxy a(Activity activity) {
    return new TuyaProxy(activity);
  }

  public void a(Activity activity, String value) {
    // Opens the screen that the route value names.
    ActionParams params = new ActionParams("navigation", value);
    params.setContext(activity);
    ActionRouter.getInstance().dispatch(params);
  }

  public void a(Context context, int tab) {
    // The tab change reaches the home screen only through the event bus, where HomePresenter
    // handles it.
    TuyaSdk.getEventBus().post(new HomePageChangeEventModel(tab));
  }

  public void b(Activity activity) {
    // Uses the same navigation path with the route "add_device".
    a(activity, "add_device");
  }

  public void a(Activity activity, DeviceTypeBeanWrapper wrapper) {
    Bundle extras = new Bundle();
    extras.putString("device_type", JSON.toJSONString(wrapper));
    ActionParams params = new ActionParams("navigation", "config_guide");
    params.setContext(activity);
    params.put("extras", extras);
    ActionRouter.getInstance().dispatch(params);
  }

  public void reload() {
    // Asks the home screen to load its device list again.
    TuyaSdk.getEventBus().post(new AddDeviceEventModel(null));
  }

  public BaseFragment c() {
    // The "me" tab.
    return new PersonalCenterFragment();
  }

}
