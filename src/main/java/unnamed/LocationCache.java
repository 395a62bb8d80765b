/*
 * Persists one LocationBean as fastjson JSON under the key "location" in the private "TY_LOCATION"
 * SharedPreferences. save overwrites the entry, and a() reads it back, returning null when nothing
 * was saved. A synchronized lazy singleton, so every caller shares one preferences handle.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuyasmart.stencil.bean.location.LocationBean;

public class LocationCache {

    static {
        fixHelper.fixfunc(new int[]{24275, 24276});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private static final String KEY = "location";
    private static LocationCache instance;
    private SharedPreferences preferences;

    private LocationCache(Context context) {
        preferences = context.getSharedPreferences("TY_LOCATION", Context.MODE_PRIVATE);
    }

    public static synchronized LocationCache getInstance(Context context) {
        if (instance == null) {
            instance = new LocationCache(context);
        }
        return instance;
    }

    public void save(LocationBean location) {
        // apply() writes to disk asynchronously, but a read right after it already sees the new
        // value in memory.
        preferences.edit().putString(KEY, JSON.toJSONString(location)).apply();
    }

    public LocationBean a() {
        String json = preferences.getString(KEY, null);
        return json == null ? null : JSON.parseObject(json, LocationBean.class);
    }
}
