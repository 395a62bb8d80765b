package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Data for one sub row. The fields are package-private. expanded starts false and has no setter
 * here.
 */
public class ListItemData
{
  String title;
  String subtitle;
  String statusText;
  String icon;
  String id;
  boolean selected;
  int level;
  int order;
  private boolean expanded = false;

  static
  {
    fixHelper.fixfunc(new int[]{22225, 22226, 22227, 22228, 22229, 22230, 22231, 22232, 22233, 22234, 22235, 22236,
            22237, 22238, 22239, 22240, 22241});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public native int g();

  public native int h();

  public native String a();
  public native String e();
  public native String b();

  public native String c();

  public native String f();

  public native boolean d();

  public native void d(String icon);

  public native void e(String id);

  public native void a(int level);

  public native void b(int order);

  public native void a(boolean selected);

  public native void c(String statusText);

  public native void b(String subtitle);

  public native void a(String title);

  @Override
  public native String toString();

}
