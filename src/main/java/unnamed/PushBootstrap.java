/*
 * Wires up the GCM push channel. init registers the app, sends each new token to the cloud through
 * CameraBindHelper under "gcm", and turns each received push into a notification through
 * PushMessageBean and NotifyDispatcher. release unregisters the app.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tuya.gcmpushsdk.IPushListener;
import com.tuya.gcmpushsdk.ITokenListener;
import com.tuyasmart.stencil.app.StencilApp;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PushBootstrap {
    public static void init() {
        GcmPushManager.getInstance().register(StencilApp.context);
        GcmPushManager.getInstance().setTokenListener(new ITokenListener() {
            static {
                fixHelper.fixfunc(new int[]{27956, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void a(String s) {
                new CameraBindHelper().uploadPushToken("gcm", s);
            }
        });

        GcmPushManager.getInstance().setPushListener(new IPushListener() {
            static {
                fixHelper.fixfunc(new int[]{27997, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void a(ExtrasHolder bundle) {
                // The Bundle is first turned into JSON text, the form PushMessageBean.fromJson
                // reads, and dispatch ignores a null bean.
                PushMessageBean bean = PushMessageBean.fromJson(bundleToJson(bundle.extras()).toString());
                new NotifyDispatcher(StencilApp.context).dispatch(bean);
            }
        });
    }

    public static void release() {
        GcmPushManager.getInstance().unregister(StencilApp.context);
    }

    public static JSONObject bundleToJson(Bundle bundle) {
        JSONObject jsonObject = new JSONObject();
        Set<String> keySet = bundle.keySet();
        for (String key : keySet) {
            try {
                // org.json drops a key whose value is null, and a value it cannot hold, such as a
                // NaN double, throws JSONException, so that key is logged and skipped while the
                // other keys go on.
                jsonObject.put(key, bundle.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }
}
