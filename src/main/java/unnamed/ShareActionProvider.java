/*
 * The provider named "share". It lists the sharing screens as routes, plus a static open that
 * other code uses to start one of them with a Bundle of extras.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

public class ShareActionProvider extends ActionProvider {
  static {
    fixHelper.fixfunc(new int[]{17536, 17537});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ShareActionProvider() {
    // Added after the ActionProvider constructor has run a, which this class leaves empty.
    // "share_select" and "share_user" both open SelectShareDevsActivity.
    add("share", SharedActivity.class);
    add("share_select", SelectShareDevsActivity.class);
    add("share_member_add", SharedMemberAddActivity.class);
    add("share_user", SelectShareDevsActivity.class);
    add("share_device", DevShareEditActivity.class);
  }

  static void open(Context context, String route, Bundle extras) {
    // Sent through the "navigation" provider, whose open finds these share routes in the shared
    // table. Nothing opens if no provider of that name is registered, and open skips a null
    // Bundle.
    ActionParams params = new ActionParams("navigation", route);
    params.setContext(context);
    params.put("extras", extras);
    ActionRouter.getInstance().dispatch(params);
  }

  @Override
  public String b() {
    return "share";
  }

  @Override
  public void open(ActionParams params) {
    super.open(params);
  }
}
