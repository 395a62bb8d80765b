package unnamed;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ali.fixHelper;

/**
 * BaseNotify variant that overrides a() and adds a public f() that returns an Intent.
 */
public class IntentNotify extends BaseNotify {
    static {
        fixHelper.fixfunc(new int[]{18250, 18251});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void a() {
        notifyInfo.intent = f();
    }

    public Intent f() {
        // The link opens in whatever app shows it, a browser for a web page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notifyBean.url()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
