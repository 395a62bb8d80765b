/*
 * Writes string values into a named SharedPreferences file opened in private mode (0), using one
 * Editor for every write.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ali.fixHelper;

public class PrefsEditor
{
  private SharedPreferences.Editor editor;
  private SharedPreferences prefs;

  static
  {
    fixHelper.fixfunc(new int[]{21901, 1});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  private PrefsEditor()
  {
  }

  public PrefsEditor(Context context, String name)
  {
    prefs = context.getSharedPreferences(name, 0);
    // The same editor is reused for every write rather than a new one being taken from prefs each
    // time.
    editor = prefs.edit();
  }

  public void a(String key, String value)
  {
    // A null value removes the key.
    editor.putString(key, value);
    // apply() updates the in-memory preferences at once and writes to disk in the background, so
    // no write result is returned.
    editor.apply();
  }
}
