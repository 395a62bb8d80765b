/*
 * Lazily creates one instance over a SharedPreferences file named "preferences_global_key" opened
 * in mode 0 (private), giving string reads and writes.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ali.fixHelper;

public class PrefsStore{
	private SharedPreferences prefs;
	private static PrefsStore instance;

	static {
		fixHelper.fixfunc(new int[]{19491, 19492});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	private PrefsStore(Context context) {
		if (prefs == null) {
			prefs = context.getSharedPreferences("preferences_global_key", 0);
		}
	}
	
	public static PrefsStore getInstance(Context context) {
		// Only the first caller's context opens the file; later contexts are ignored.
		if (instance == null) {
			instance = new PrefsStore(context);
		}
		return instance;
	}
	
	public String getString(String key) {
		// Null for a missing key.
		return prefs.getString(key, null);
	}
	
	public void putString(String key, String value) {
		// apply returns before the disk write, but the new value is readable at once.
		prefs.edit().putString(key, value).apply();
	}
	
}
