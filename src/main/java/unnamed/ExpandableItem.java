/*
 * Holds the state of one list row: identity and title, status text, flags for the switch,
 * expansion and visibility, and its chips. DeviceDataManager fills and rebuilds it.
 * DeviceListPresenter reads its key prefix, expanded flag and group test to route clicks.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * One top-level list row. The presenter routes clicks by whether key() starts with "dev-", "group-"
 * or "scene-".
 */
public class ExpandableItem
{

  /**
   * One chip per dp of the row; scene rows never get a list, so this stays null for them.
   */
  private List<ListItemData> children;
  private boolean checked;
  private String desc;
  private boolean enabled;
  private List<Object> extras;
  private boolean expanded;
  private String key;
  private String name;
  private boolean selectable;
  /**
   * 0 for a device row, 1 for a group row and 2 for a scene row, as DeviceDataManager sets it.
   */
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
   * Rows start as type 0, unselectable and disabled until set otherwise.
   */
  public ExpandableItem()
  {
    type = 0;
    selectable = false;
    enabled = false;
  }

  public String desc() {
    return desc;
  }

  public List<Object> e() {
    return extras;
  }

  public String key() {
    return key;
  }

  public String k() {
    return name;
  }

  public int g() {
    return type;
  }

  /**
   * True only when the row has a switch dp and is online and on.
   */
  public boolean b() {
    return checked;
  }

  public boolean c() {
    return visible;
  }

  public boolean f() {
    return enabled;
  }

  /**
   * Preserved across a full refresh by matching keys.
   */
  public boolean i() {
    return expanded;
  }

  public boolean j() {
    // A group row: its switch goes to the group.
    return key != null && key.startsWith("group-");
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void c(boolean expanded) {
    this.expanded = expanded;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public String toString() {
    // Chips print through their own toString, as "title: status".
    return "ExpandableItem{key=" + key + ", name=" + name + ", desc=" + desc + ", checked=" + checked
            + ", expanded=" + expanded + ", children=" + children + "}";
  }

  public List<ListItemData> children() {
    return children;
  }

  public void setChildren(List<ListItemData> children) {
    this.children = children;
  }
}
