/*
 * Base of the push notifications. read stores the context and message, e builds the NotifyContent
 * the user sees, and a, which subclasses override, sets the tap target. The steps must run in that
 * order, because a writes into the NotifyContent that e creates and e reads the stored message.
 * show renders the result through NotifyRenderer only when the message has a title or a body, and
 * returns false otherwise.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.push.notify.parser.INotify;
import com.tuyasmart.stencil.component.media.PlayMediaEnum;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseNotify implements INotify {
    protected Context context;
    protected PushMessageBean notifyBean;
    protected NotifyContent notifyInfo;
    /**
     * Shared by every notification in the process, so ids drawn from it do not repeat until the
     * int wraps.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    static {
        fixHelper.fixfunc(new int[]{18002, 18003, 18004, 18005, 18006, 18007, 18008, 18009});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void a(Context ctx, PushMessageBean pushMessageBean) {
        context = ctx;
        notifyBean = pushMessageBean;
    }

    public void a() {
        // A plain notice: a tap opens nothing.
    }

    @Override
    public boolean hasContent() {
        // A body alone still counts, and e then uses the app's label as the title.
        return notifyBean != null && (!TextUtils.isEmpty(notifyBean.a()) || !TextUtils.isEmpty(notifyBean.b()));
    }

    @Override
    public NotifyContent getContent() {
        return notifyInfo;
    }

    @Override
    public boolean hasTarget() {
        return notifyInfo != null && notifyInfo.e() != null;
    }

    @Override
    public void read(Context ctx, PushMessageBean pushMessageBean) {
        a(ctx, pushMessageBean);
        e();
        a();
    }

    protected void e() {
        notifyInfo = new NotifyContent();
        String title = notifyBean.a();
        notifyInfo.title = TextUtils.isEmpty(title) ? context.getApplicationInfo().loadLabel(context.getPackageManager()).toString() : title;
        notifyInfo.content = notifyBean.b();
        // The same message delivered twice replaces its notification; others get their own.
        String msgId = notifyBean.f();
        // The counter starts at 0, so messages without an id get 1, 2, 3 and so on.
        notifyInfo.notifyId = TextUtils.isEmpty(msgId) ? NEXT_ID.incrementAndGet() : msgId.hashCode();
        notifyInfo.mediaType = "alarm".equals(notifyBean.d()) ? PlayMediaEnum.ALARM : PlayMediaEnum.DEFAULT;
    }

    @Override
    public boolean show() {
        if (!hasContent()) {
            return false;
        }
        new NotifyRenderer().render(context, this);
        return true;
    }
}
