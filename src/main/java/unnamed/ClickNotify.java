/*
 * Notification whose tap opens an app screen named by the message's url, used as a route key, and
 * passes the message's extras on as Intent extras. NotifyDispatcher picks this class only after
 * checking that the router knows that route, and g relies on that check for the class it builds
 * the Intent from.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

public class ClickNotify extends BaseNotify {

    static {
        fixHelper.fixfunc(new int[]{18423, 18424, 18425});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void a() {
        // g must run first, because f adds extras to the Intent that g returns.
        notifyInfo.intent = g();
        f();
    }

    private void f() {
        // The message's extras go to the page, each as its own type.
        Map<String, Object> extras = notifyBean.e();
        if (extras == null) {
            return;
        }
        for (Map.Entry<String, Object> extra : extras.entrySet()) {
            Object value = extra.getValue();
            if (value instanceof Integer) {
                notifyInfo.intent.putExtra(extra.getKey(), (int) (Integer) value);
            } else if (value instanceof Long) {
                notifyInfo.intent.putExtra(extra.getKey(), (long) (Long) value);
            } else if (value instanceof Boolean) {
                notifyInfo.intent.putExtra(extra.getKey(), (boolean) (Boolean) value);
            } else if (value != null) {
                // Any other non-null value is passed as its toString text, so a Double 1.5 arrives
                // as "1.5". Null values are skipped.
                notifyInfo.intent.putExtra(extra.getKey(), value.toString());
            }
        }
    }

    private Intent g() {
        // The page is named by its route, as the app's screens open one another.
        Intent intent = new Intent(context, ActionRouter.getInstance().getActivityClass(notifyBean.url()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
