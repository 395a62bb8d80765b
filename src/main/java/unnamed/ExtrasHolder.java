/*
 * Pairs a source string with a Bundle of extras and returns the bundle through extras().
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

public class ExtrasHolder
{
  private String source;
  private Bundle extras;

  static
  {
    fixHelper.fixfunc(new int[]{21717, 1});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  public ExtrasHolder(String from, Bundle bundle)
  {
    source = from;
    extras = bundle;
  }

  public Bundle extras() {
    return extras;
  }
}
