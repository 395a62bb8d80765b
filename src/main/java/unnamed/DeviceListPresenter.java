/*
 * Turns list clicks into actions: expanding rows, opening detail or extended pages, and sending dp
 * changes. Rows are told apart by key prefix and resolved through the model. Chips find their
 * DeviceOperateBean by the row key they carry, and their dp bean by dp id. Enum dps open an
 * EnumDialog, value dps a ShortcutDimmerPresenter, and bool dps are sent at once. Sends end in the
 * subclass's switchDevice or switchGroup. The model field is never assigned here, so a subclass
 * must set it before clicks arrive.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.R;
import com.tuya.smart.home.base.presenter.BaseShortcutPresent;
import com.tuya.smart.home.base.view.IBaseDeviceListFragmentView;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.base.fragment.BaseFragment;
import com.tuyasmart.stencil.bean.DeviceOperateBean;
import com.tuyasmart.stencil.bean.DpOperateBean;
import com.tuyasmart.stencil.presenter.home.IDevListPresenter;

public abstract class DeviceListPresenter extends BasePresenter
  implements IDevListPresenter
{

  protected BaseShortcutPresent.OnShortcutConfirmListener shortcutListener;
  protected IBaseDeviceListFragmentView view;
  protected Activity activity;
  protected Context context;
  /**
   * The dialogs are created on first use and then reused; later taps pass the new dp through
   * updateData.
   */
  private EnumDialog enumDialog;
  protected DeviceListModel model;
  private ShortcutDimmerPresenter valueDialog;

  public DeviceListPresenter(BaseFragment basefragment, IBaseDeviceListFragmentView deviceListView)
  {
    super();
    // Given to both dialogs, so a confirmed dialog value is routed through the same
    // device-or-group split as a direct tap.
    shortcutListener = new BaseShortcutPresent.OnShortcutConfirmListener() {

      static
      {
        fixHelper.fixfunc(new int[]{11030, 1});
        if (Build.VERSION.SDK_INT <= 0)
        {
          Exists0.class.toString();
        }
      }

      @Override
      public void a(String dpId, String value, long groupId)
      {
        // dpId carries the device id; a group id of -1 means a single device.
        if (groupId == -1L)
        {
          switchDevice(dpId, value);
        } else
        {
          switchGroup(groupId, value);
        }
      }
    };
    activity = basefragment.getActivity();
    view = deviceListView;
    context = activity;
  }

  protected abstract void openDetail(int type, Object data);

  protected abstract void openExtend(Object data);

  public void onExpandClick(ExpandableItem bean)
  {
    // Flips the flag before the model rebuilds the row; the rebuild does not touch the expanded
    // flag, so the published list carries the new state.
    bean.c(!bean.i());
    model.b(bean);
  }

  public void onSceneClick(ExpandableItem bean)
  {
    // Only scene rows react to this click.
    if (bean.key().startsWith("scene-"))
    {
      showScenePage();
    }
  }

  public void onExtendClick(ExpandableItem bean)
  {
    // Scene rows open the scene page. Other rows open the extended page with their device or
    // group, and only log when the lookup returns null.
    if (bean.key().startsWith("scene-"))
    {
      showScenePage();
    } else
    {
      Object data = model.a(bean);
      if (data != null)
      {
        openExtend(data);
      } else
      {
        Log.e("logger", "onExtendClick can not found data.");
      }
    }
  }

  public void onItemClick(ExpandableItem bean)
  {
    // Detail type codes: 4 for a device, 5 for a shared group, 3 for any other group. Rows with
    // another prefix do nothing. A row whose device or group has left the list only logs.
    if (model.a(bean) == null)
    {
      Log.e("logger", "onItemClick can not found data.");
      return;
    }
    if (bean.key().startsWith("dev-"))
    {
      // Assumes the model returns a DeviceBean for dev- rows.
      DeviceBean deviceBean = (DeviceBean) model.a(bean);
      openDetail(4, deviceBean);
    } else if (bean.key().startsWith("group-"))
    {
      GroupBean groupBean = (GroupBean) model.a(bean);
      if (groupBean.isShare())
      {
        openDetail(5, groupBean);
      } else
      {
        openDetail(3, groupBean);
      }
    }
  }

  public void onSubItemClick(ListItemData data)
  {
    // A device that has left the list (removed since its row was drawn) only logs.
    DeviceOperateBean deviceOperateBean = model.a(data.e());
    if (deviceOperateBean == null)
    {
      Log.e("DevLVPLogger", "onSubItemClick device can not found data.");
      return;
    }
    DpOperateBean dpOperateBean = model.a(deviceOperateBean, data.f());
    // With a switch dp, only the switch chip stays usable at status 2, so a device that is off can
    // still be switched on. Without a switch, status 2 can only mean offline, and every chip is
    // blocked.
    if (deviceOperateBean.hasSwitch())
    {
      // a data point other than the switch can't be operated while the device is switched off
      if (dpOperateBean != null
              && !deviceOperateBean.getSwitchDpId().equals(dpOperateBean.getDpId())
              && deviceOperateBean.getSwitchStatus() == 2)
      {
        view.showToast(context.getString(R.string.devicelist_noopen));
        return;
      }
    } else if (deviceOperateBean.getSwitchStatus() == 2)
    {
      view.showToast(context.getString(R.string.devicelist_noopen));
      return;
    }
    if (dpOperateBean != null)
    {
      switch (dpOperateBean.getType())
      {
        case "enum":
          if (enumDialog == null)
          {
            // The dp bean is handed to the dialog as fastjson JSON text.
            enumDialog = new EnumDialog(activity, JSONObject.toJSONString(dpOperateBean), this.shortcutListener);
          } else
          {
            enumDialog.updateData(JSONObject.toJSONString(dpOperateBean));
          }
          enumDialog.show();
          break;
        case "value":
          if (valueDialog == null)
          {
            valueDialog = new ShortcutDimmerPresenter(activity, JSONObject.toJSONString(dpOperateBean), this.shortcutListener);
          } else
          {
            valueDialog.updateData(JSONObject.toJSONString(dpOperateBean));
          }
          valueDialog.show();
          break;
        case "bool":
          // The dps string was built when the row was last rebuilt, so it holds the opposite of
          // the value the row last showed.
          if (dpOperateBean.getGroupId() == -1L)
          {
            switchDevice(dpOperateBean.getDevId(), dpOperateBean.getDps());
            break;
          }
          switchGroup(dpOperateBean.getGroupId(), dpOperateBean.getDps());
          break;
        default:
          break;
      }
    } else
    {
      Log.e("DevLVPLogger", "onSubItemClick device can not found data.");
    }
  }

  public void onSwitchClick(ExpandableItem bean)
  {
    // The row key picks the bean, and the switch bean's prepared dps are sent. Rows whose key
    // starts with "group-" go to the group, all others to the device.
    DeviceOperateBean deviceOperateBean = model.a(bean.key());
    if (deviceOperateBean != null)
    {
      DpOperateBean switchDpBean = deviceOperateBean.getSwitchDpOperateBean();
      String newStatus = switchDpBean.getDps();
      if (bean.j())
      {
        switchGroup(deviceOperateBean.getGroupId(), newStatus);
      } else
      {
        switchDevice(deviceOperateBean.getDevId(), newStatus);
      }
    } else
    {
      Log.d("logger", "onSwitchClick can not found data.");
    }
  }

  protected abstract void showScenePage();

  protected abstract void switchDevice(String devId, String dps);

  protected abstract void switchGroup(long groupId, String dps);
}
