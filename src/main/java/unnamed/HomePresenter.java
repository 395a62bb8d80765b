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
  protected int currentPage;

  static
  {
    fixHelper.fixfunc(new int[]{22838, 22839, 22840, 22841, 22842, 22843, 22844, 22845, 22846, 22847, 22848});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  /**
   * Registers on the SDK event bus as soon as it is built, so the three onEvent overloads can fire
   * from then on.
   */
  public HomePresenter(IHomeView ihomeview, Activity activity1)
  {
    super(activity1);
    // Starts at -1, before any page index is known.
    currentPage = -1;
    homeView = ihomeview;
    activity = activity1;
    TuyaSdk.getEventBus().register(this);
    eventModel = new CameraBindHelper();
    // Queues three one-shot messages for handleMessage, with codes 9876, 9878 and 9879 at 2 s, 3 s
    // and 10 s. Cancelling them needs those same codes.
    mHandler.sendEmptyMessageDelayed(9876, 2000L);
    mHandler.sendEmptyMessageDelayed(9878, 3000L);
    mHandler.sendEmptyMessageDelayed(9879, 10000L);
  }

  private native void c();

  @Override
  public native void onEvent(AddDeviceEventModel addDeviceEventModel);
  @Override
  public native void onEvent(DeviceTypeEventModel deviceTypeEventModel);
  @Override
  public native void onEvent(HomePageChangeEventModel homePageChangeEventModel);
  public native int a(Intent intent);
  public native void a();
  public native void a(int progress, boolean show);
  protected native void a(Long homeId);
  public native void b();
  @Override
  public native boolean handleMessage(Message msg);
  @Override
  public native void onDestroy();
}
