/*
 * One push message as the app reads it. It holds a title, a body, a url that is either a link or a
 * route key, a type where "alarm" selects the alarm sound, and a message id that keeps repeats on
 * one notification. Its extras are passed to the page that opens, and fromJson fills the public
 * fields by name from the JSON keys.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.mvp.bean.IBean;

import java.util.Map;

public class PushMessageBean implements IBean {
    public String title;
    public String content;
    public String url;
    public String type;
    public String msgId;
    public Map<String, Object> extras;

    static {
        fixHelper.fixfunc(new int[]{17780, 17781, 17782, 17783, 17784, 17785, 17786, 17787, 17788, 17789, 17790, 17791});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The message in a push's JSON text, whose extras may come as JSON text of their own (push data
     * carries strings); null, and logged, when the text is no such message.
     */
    public static PushMessageBean fromJson(String json) {
        try {
            JSONObject data = JSON.parseObject(json);
            if (data != null && data.get("extras") instanceof String) {
                // For example, {"title":"Door","url":"login","extras":"{\"id\":3}"} gives the
                // extras map {id=3}.
                data.put("extras", JSON.parseObject(data.getString("extras")));
            }
            // Keys without a matching field are ignored, and keys that are missing leave their
            // fields null.
            return data == null ? null : data.toJavaObject(PushMessageBean.class);
        } catch (JSONException | ClassCastException e) {
            Log.w("push", "A push message was not understood: " + json);
            return null;
        }
    }

    /**
     * Accessors pair up as a for title, b for content, url, d for type, e for extras and f for
     * msgId; c(String) sets url and e(String) sets msgId.
     */
    public String a() {
        return title;
    }

    public void a(String s) {
        title = s;
    }

    public Map<String, Object> e() {
        return extras;
    }

    public void a(Map<String, Object> map) {
        extras = map;
    }

    public String b() {
        return content;
    }

    public void b(String s) {
        content = s;
    }

    public String url() {
        return url;
    }

    public void c(String s) {
        url = s;
    }

    public String d() {
        return type;
    }

    public void d(String s) {
        type = s;
    }

    public void e(String s) {
        msgId = s;
    }

    public String f() {
        return msgId;
    }

}
