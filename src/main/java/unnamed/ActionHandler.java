package unnamed;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

/**
 * ActionProvider subclass: its actions open the home and welcome screens as a fresh task.
 */
public class ActionHandler extends ActionProvider
{

  static
  {
    fixHelper.fixfunc(new int[]{22034, 22035, 22036});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public ActionHandler()
  {
  }

  @Override
  protected void a() {
    add("home", HomeActivity.class);
    add("welcome", WelcomeActivity.class);
  }

  @Override
  public void open(ActionParams params) {
    // An action screen starts a fresh task: the screens before it are closed.
    params.put("flags", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    super.open(params);
  }

  @Override
  public String b() {
    return "action";
  }
}
