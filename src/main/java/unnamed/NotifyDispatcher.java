/*
 * Turns one push message into a posted notification by choosing the notify kind from the message's
 * url, then reading and showing the message with it.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.push.notify.parser.INotify;

public class NotifyDispatcher {
    private INotify notifier;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{17896, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NotifyDispatcher(Context context) {
        this.context = context;
    }

    public void dispatch(PushMessageBean pushMessageBean) {
        // PushMessageBean.fromJson returns null for text it cannot read, so those pushes stop
        // here.
        if (pushMessageBean == null) {
            return;
        }
        // A link opens the link, a page the app knows opens that page, anything else opens the app.
        String url = pushMessageBean.url();
        if (TextUtils.isEmpty(url)) {
            notifier = new LaunchNotify();
        } else if (Uri.parse(url).getScheme() != null) {
            notifier = new IntentNotify();
        } else if (ActionRouter.getInstance().getActivityClass(url) != null) {
            notifier = new ClickNotify();
        } else {
            notifier = new LaunchNotify();
        }
        notifier.read(context, pushMessageBean);
        notifier.show();
    }
}
