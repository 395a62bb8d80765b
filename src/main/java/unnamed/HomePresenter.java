/*
 * Presenter of the home screen. On construction it registers on the SDK event bus and schedules
 * three delayed messages: the home-id request after 2 s, a device-list refresh after 3 s, and the
 * end of the progress display after 10 s. An added-device event refreshes the list, a device-type
 * event opens the config guide through HomeRouter, and a page event switches tab. onDestroy
 * cancels any pending message before releasing the helper.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.base.view.IHomeView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.AddDeviceEvent;
import com.tuyasmart.stencil.event.DeviceTypeEvent;
import com.tuyasmart.stencil.event.HomePageChangeEvent;
import com.tuyasmart.stencil.event.type.AddDeviceEventModel;
import com.tuyasmart.stencil.event.type.DeviceTypeEventModel;
import com.tuyasmart.stencil.event.type.HomePageChangeEventModel;

public class HomePresenter extends BasePresenter
  implements AddDeviceEvent, DeviceTypeEvent, HomePageChangeEvent
{

  protected Activity activity;
  private CameraBindHelper eventModel;
  protected IHomeView homeView;
  private HomeEventHelper eventHelper;
  /**
   * -1 until an intent or page-change event sets it.
   */
  protected int currentPage;

  static
  {
    fixHelper.fixfunc(new int[]{22838, 22839, 22840, 22841, 22842, 22843, 22844, 22845, 22846, 22847, 22848});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public HomePresenter(IHomeView ihomeview, Activity activity1)
  {
    super(activity1);
    currentPage = -1;
    homeView = ihomeview;
    activity = activity1;
    TuyaSdk.getEventBus().register(this);
    eventModel = new CameraBindHelper();
    // Delays are in milliseconds; the message codes are handled in handleMessage.
    mHandler.sendEmptyMessageDelayed(9876, 2000L);
    mHandler.sendEmptyMessageDelayed(9878, 3000L);
    mHandler.sendEmptyMessageDelayed(9879, 10000L);
  }

  private void c() {
    // The start-up progress ends even if the home id has not come.
    progress(100, false);
  }

  @Override
  public void onEvent(AddDeviceEventModel addDeviceEventModel) {
    b();
  }
  @Override
  public void onEvent(DeviceTypeEventModel deviceTypeEventModel) {
    new HomeRouter().a(activity, deviceTypeEventModel.getWrapper());
  }
  @Override
  public void onEvent(HomePageChangeEventModel homePageChangeEventModel) {
    currentPage = homePageChangeEventModel.getPage();
    homeView.switchTab(currentPage);
  }
  public int a(Intent intent) {
    // Defaults to tab 0 when the intent has no "tab" extra.
    currentPage = intent.getIntExtra("tab", 0);
    return currentPage;
  }
  public void a() {
    progress(0, true);
    // The result comes back through BusinessResultListener, which calls progress or a(Long).
    eventModel.getHomeId(new BusinessResultListener(this));
  }
  public void progress(int progress, boolean show) {
    homeView.showProgress(progress, show);
  }
  protected void a(Long homeId) {
    // The id is stored as text, so a null id is stored as "null".
    PreferencesUtil.putString("home_id", String.valueOf(homeId));
    progress(100, false);
  }
  public void b() {
    homeView.refreshDeviceList();
  }
  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 9876:
        a();
        return true;
      case 9878:
        b();
        return true;
      case 9879:
        c();
        return true;
      default:
        // Any other message code goes to the base class.
        return super.handleMessage(msg);
    }
  }
  @Override
  public void onDestroy() {
    // Removing pending messages keeps the delayed steps from running after the screen is
    // destroyed.
    mHandler.removeMessages(9876);
    mHandler.removeMessages(9878);
    mHandler.removeMessages(9879);
    eventModel.onDestroy();
    super.onDestroy();
  }
}
