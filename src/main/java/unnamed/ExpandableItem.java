package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * One top-level list row. The presenter routes clicks by whether h() starts with "dev-", "group-"
 * or "scene-".
 */
public class ExpandableItem
{

  private List<ListItemData> children;
  private boolean checked;
  private String desc;
  private boolean enabled;
  private List<Object> extras;
  private boolean expanded;
  private String key;
  private String name;
  private boolean selectable;
  private int type;
  private boolean visible;

  static
  {
    fixHelper.fixfunc(new int[]{22179, 22180, 22181, 22182, 22183, 22184, 22185, 22186, 22187, 22188, 22189, 22190,
            22191, 22192, 22193, 22194, 22195, 22196, 22197, 22198});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  /**
   * New rows are type 0, not selectable and disabled. The other booleans keep Java's default of
   * false.
   */
  public ExpandableItem()
  {
    type = 0;
    selectable = false;
    enabled = false;
  }

  public native String a();

  public native List<Object> e();

  public native String h();

  public native String k();

  public native int g();

  public native boolean b();

  public native boolean c();

  public native boolean f();

  public native boolean i();

  public native boolean j();

  public native void a(boolean checked);

  public native void a(String desc);

  public native void c(boolean expanded);

  public native void b(String key);

  public native void c(String name);

  public native void a(int type);

  public native void b(boolean visible);

  @Override
  public native String toString();

  public native List<ListItemData> d();

  public native void a(List<ListItemData> children);
}
