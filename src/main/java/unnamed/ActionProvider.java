/*
 * Base of the router's providers. Each one names itself through b, lists route-to-Activity pairs
 * through add, and answers the open and c calls the router sends it. The constructor runs a before
 * any subclass field initializer or constructor body, so an override of a must not rely on the
 * subclass's own fields. ProviderRegistry copies the pairs into the router's shared table when the
 * provider is registered.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class ActionProvider {
    Map<String, Class<? extends Activity>> activityMap = new HashMap<>();

    public ActionProvider() {
        a();
    }

    static {
        fixHelper.fixfunc(new int[]{18892, 18893, 18894, 18895, 18896, 18897});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected void a() {
    }

    protected void add(String name, Class<? extends Activity> clazz) {
        activityMap.put(name, clazz);
    }

    public abstract String b();

    public void open(ActionParams params) {
        // Any provider's route opens: they all share the router's table.
        Class<? extends Activity> target = ActionRouter.getInstance().getActivityClass(params.b());
        Context context = params.c();
        // An unknown route or a missing context returns silently, and the caller gets no signal.
        if (target == null || context == null) {
            return;
        }
        Intent intent = new Intent(context, target);
        if (params.get("extras") instanceof Bundle) {
            intent.putExtras((Bundle) params.get("extras"));
        }
        if (params.get("flags") instanceof Integer) {
            intent.addFlags((Integer) params.get("flags"));
        }
        // A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start one and cannot
        // receive a result, so requestCode only counts when the context is an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (params.get("requestCode") instanceof Integer) {
            ((Activity) context).startActivityForResult(intent, (Integer) params.get("requestCode"));
        } else {
            context.startActivity(intent);
        }
    }

    public ActionResponse b(ActionParams params) {
        // c's null default is wrapped as well, so a provider that does not override c still yields
        // a successful response.
        return ActionResponse.fromResult(c(params), params);
    }

    public Object c(ActionParams params) {
        return null;
    }

    protected Map<String, Class<? extends Activity>> c() {
        return activityMap;
    }
}
