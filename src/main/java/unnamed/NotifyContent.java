/*
 * What one notification shows and does: its title and body, the sound kind, the id
 * NotificationManager posts it under, and the Intent a tap opens, which is null when a tap opens
 * nothing.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.component.media.PlayMediaEnum;

public class NotifyContent {
    public PlayMediaEnum mediaType;
    /**
     * NotifyRenderer also uses this as the PendingIntent's request code.
     */
    public int notifyId;
    public String content;
    public String title;
    public Intent intent;

    static {
        fixHelper.fixfunc(new int[]{18089, 18090, 18091, 18092, 18093});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PlayMediaEnum a() {
        return mediaType;
    }

    public int b() {
        return notifyId;
    }

    public String c() {
        return content;
    }

    public String d() {
        return title;
    }

    public Intent e() {
        return intent;
    }
}
