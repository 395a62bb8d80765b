/*
 * Data for one chip: a title, a status text, an icon text, the key of its row, a dp id, a selected
 * flag, and level and order numbers. DeviceDataManager fills one per dp and EnumDialog one per
 * enum value. DeviceListAdapter shows the title, status and icon and colours the chip by its
 * selected flag.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ListItemData
{
  String title;
  String subtitle;
  String statusText;
  String icon;
  String id;
  /**
   * For a dp chip, true when its row is online and on; for an enum chip, true when it holds the
   * current value.
   */
  boolean selected;
  int level;
  /**
   * Position of the chip within its row, starting at 0.
   */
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

  public int g() {
    return level;
  }

  public int h() {
    return order;
  }

  public String title() {
    return title;
  }
  public String e() {
    // The key of the row the chip belongs to.
    return subtitle;
  }
  public String b() {
    return icon;
  }

  public String c() {
    return statusText;
  }

  public String f() {
    // The dp id.
    return id;
  }

  public boolean d() {
    return selected;
  }

  public void d(String icon) {
    this.icon = icon;
  }

  public void e(String id) {
    this.id = id;
  }

  /**
   * Overloads set different fields by argument type: a(int) sets level, a(boolean) sets selected
   * and a(String) sets the title, while b(int) sets order and b(String) sets the row key.
   */
  public void a(int level) {
    this.level = level;
  }

  public void b(int order) {
    this.order = order;
  }

  public void a(boolean selected) {
    this.selected = selected;
  }

  public void c(String statusText) {
    this.statusText = statusText;
  }

  public void b(String subtitle) {
    this.subtitle = subtitle;
  }

  public void a(String title) {
    this.title = title;
  }

  @Override
  public String toString() {
    return title + ": " + statusText;
  }

}
