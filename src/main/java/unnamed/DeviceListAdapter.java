/*
 * Adapter that inflates and fills chip views from ListItemData entries, for list rows and for
 * EnumDialog. Layout and colours come from an ItemTheme, either a default one or one passed in. An
 * optional typeface is applied to the icon text. Each holder shows a chip's title, status and icon
 * text and picks its colours from the chip's selected flag.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.home.R;
import com.tuyasmart.stencil.adapter.FlowAdapter;
import com.tuyasmart.stencil.app.StencilApp;

public class DeviceListAdapter extends FlowAdapter
{

  private final LayoutInflater inflater;
  private final ItemTheme theme;
  private Typeface typeface;

  static
  {
    fixHelper.fixfunc(new int[]{22097, 22098});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public DeviceListAdapter(Context context, Typeface typeface)
  {
    this(context, typeface, new ItemTheme());
  }

  public DeviceListAdapter(Context context, Typeface typeface, ItemTheme itemTheme)
  {
    inflater = LayoutInflater.from(context);
    this.typeface = typeface;
    theme = itemTheme;
  }

  @Override
  public FlowAdapter.ItemHolder b(ViewGroup parent) {
    return a(parent);
  }

  public ItemViewHolder a(ViewGroup parent) {
    // Inflates the theme's layout without attaching it to the parent, so FlowAdapter places the
    // view itself.
    return new ItemViewHolder(inflater.inflate(theme.a(), parent, false));
  }

  public static class ItemTheme
  {
    /**
     * Filled in the static block through initDefaultColors; a(index) cycles through it.
     */
    static int[] defaultColors = null;
    /**
     * Instance colours are read through StencilApp.context when an ItemTheme is built, so that
     * context must be set before any adapter uses the default theme. unableColor and
     * unableStatusColor start from the same resource until a(...) replaces them.
     */
    int dpAttrUnableColor = ResourceUtil.getColor(StencilApp.context, R.color.devicelist_item_dp_atrr_unable);
    int dpNameColor = ResourceUtil.getColor(StencilApp.context, R.color.devicelist_item_dp_name);
    int deviceNameColor = ResourceUtil.getColor(StencilApp.context, R.color.item_home_device_name);
    int layoutRes = R.layout.item_home_device_style;
    int unableColor = ResourceUtil.getColor(StencilApp.context, R.color.devicelist_item_unable);
    int unableStatusColor = ResourceUtil.getColor(StencilApp.context, R.color.devicelist_item_unable);

    static
    {
      fixHelper.fixfunc(new int[]{10904, 10905, 10906, 10907});
      initDefaultColors();
      if (Build.VERSION.SDK_INT <= 0)
      {
        Exists0.class.toString();
      }
    }

    static void initDefaultColors()
    {
      defaultColors = new int[]{-9121266, -9121266, -79057, -365759};
    }

    public ItemTheme()
    {
    }

    public ItemTheme(int layoutRes)
    {
      this.layoutRes = layoutRes;
    }

    /**
     * The index wraps over the four colours, so index 5 gives entry 1.
     */
    public int a(int index) {
      return defaultColors[index % defaultColors.length];
    }

    public int b(int status) {
      // Status 2: the device is off or offline.
      return status == 2 ? unableStatusColor : deviceNameColor;
    }

    public int a() {
      return layoutRes;
    }

    /**
     * Replaces all five colours at once; all are ints, so the argument order must match the
     * parameter names.
     */
    public void a(int dpNameColor, int deviceNameColor, int unableColor, int dpAttrUnableColor, int unableStatusColor) {
      this.dpNameColor = dpNameColor;
      this.deviceNameColor = deviceNameColor;
      this.unableColor = unableColor;
      this.dpAttrUnableColor = dpAttrUnableColor;
      this.unableStatusColor = unableStatusColor;
    }
  }

  class ItemViewHolder extends FlowAdapter.ItemHolder
  {

    private TextView nameView;
    private TextView statusView;
    private TextView iconView;

    static
    {
      fixHelper.fixfunc(new int[]{11020, 11021});
      if (Build.VERSION.SDK_INT <= 0)
      {
        Exists0.class.toString();
      }
    }

    public ItemViewHolder(View view)
    {
      super(view);
      // Each new holder sets the adapter's spacing field to the mg_8 dimension.
      DeviceListAdapter.this.spacing = StencilApp.context.getResources().getDimensionPixelSize(R.dimen.mg_8);
      nameView = view.findViewById(R.id.tv_name);
      statusView = view.findViewById(R.id.tv_status);
      iconView = view.findViewById(R.id.tv_icon);
      if (typeface != null)
      {
        // Without a typeface, the icon text keeps the view's own font.
        iconView.setTypeface(typeface);
      }
    }

    @Override
    protected void a(Object item) {
      a((ListItemData) item);
    }

    /**
     * A selected chip uses dpNameColor and b(1), which is deviceNameColor. An unselected chip uses
     * unableColor and b(2), which is unableStatusColor.
     */
    protected void a(ListItemData data) {
      nameView.setText(data.title());
      statusView.setText(data.c());
      iconView.setText(data.b());
      // A chip of a device that is off or offline is drawn in the unable colours.
      nameView.setTextColor(data.d() ? theme.dpNameColor : theme.unableColor);
      statusView.setTextColor(theme.b(data.d() ? 1 : 2));
    }
  }
}
