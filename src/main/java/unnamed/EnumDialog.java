/*
 * Dialog for choosing one value of an enum dp. It parses the dp's JSON into an EnumDpOperateBean
 * and lists each range value as a chip through a DeviceListAdapter, with the current value
 * selected. A chip tap goes through EnumDialogItemListener, which stores that value and confirms.
 * The confirm payload is a one-entry JSON object of dp id to value, addressed to the dp's device
 * id and group id.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.ali.fixHelper;
import com.tuya.smart.home.base.presenter.BaseShortcutPresent;
import com.tuyasmart.stencil.bean.DpOperateBean;
import com.tuyasmart.stencil.bean.EnumDpOperateBean;
import com.tuya.smart.home.R;

import java.util.ArrayList;
import java.util.List;

public class EnumDialog extends BaseShortcutPresent
{

  private DpHelper dpHelper;
  private DeviceListAdapter adapter;
  private ViewGroup values;

  static
  {
    fixHelper.fixfunc(new int[]{22606, 22607, 22608, 22609, 22610, 22611, 22612, 22613, 22614});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public EnumDialog(Activity activity, String jsonData, BaseShortcutPresent.OnShortcutConfirmListener shortcutConfirmListener)
  {
    super(activity, jsonData, shortcutConfirmListener);
  }

  @Override
  protected DpOperateBean a(String json) {
    return c(json);
  }

  @Override
  protected String a() {
    return data.getName();
  }

  @Override
  protected void a(View view) {
    values = view.findViewById(R.id.enum_values);
    // No typeface is passed, so chips use the default theme and font.
    adapter = new DeviceListAdapter(activity, null);
    adapter.setOnItemClickListener(new EnumDialogItemListener(this));
  }

  @Override
  protected void b() {
    // A chip per value; the current one is drawn as chosen.
    List<ListItemData> chips = new ArrayList<>();
    for (String value : ((EnumDpOperateBean) data).getRange()) {
      ListItemData chip = new ListItemData();
      chip.a(value);
      // Selection is exact string equality, so no chip is selected when the current value is not
      // in the range.
      chip.a(value.equals(data.getValue()));
      chips.add(chip);
    }
    adapter.setData(chips);
    adapter.bind(values);
  }

  @Override
  protected int c() {
    return R.layout.dialog_enum;
  }

  @Override
  protected String d() {
    JSONObject dps = new JSONObject();
    // For example, dp "3" holding value "low" gives {"3":"low"}.
    dps.put(data.getDpId(), data.getValue());
    return dps.toJSONString();
  }

  @Override
  protected String e() {
    return data.getDevId();
  }

  @Override
  protected long f() {
    return data.getGroupId();
  }

  protected EnumDpOperateBean c(String json) {
    return JSON.parseObject(json, EnumDpOperateBean.class);
  }
}
