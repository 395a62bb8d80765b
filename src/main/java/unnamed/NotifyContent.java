package unnamed;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.component.media.PlayMediaEnum;

/**
 * Data for one notification: media type, id, title, text and the Intent to use. The fields are
 * public, so any holder can change them.
 */
public class NotifyContent {
    public PlayMediaEnum mediaType;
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

    public native PlayMediaEnum a();

    public native int b();

    public native String c();

    public native String d();

    public native Intent e();
}
