/*
 * Shows the app's log. a() starts ShowLogRunnable on a thread named show-log, which reads the log
 * and calls onLogRead. onLogRead posts the text as a message to mHandler, and handleMessage passes
 * it to the view.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.share.IShowLogView;

public class ShowLogPresenter extends BasePresenter {
    Context context;
    private IShowLogView view;

    static {
        fixHelper.fixfunc(new int[]{16573, 16574, 16575});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShowLogPresenter(Context context, IShowLogView view) {
        this.context = context;
        this.view = view;
    }

    public void a() {
        // The log is read off the main thread; it comes back through the handler.
        new Thread(new ShowLogRunnable(this), "show-log").start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message is taken as log text, since onLogRead is the only sender shown here.
        view.showLog((String) msg.obj);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** Called on ShowLogRunnable's thread with what it read. */
    void onLogRead(String log) {
        // Going through the handler moves the text onto the handler's thread before the view is
        // touched.
        mHandler.obtainMessage(0, log).sendToTarget();
    }
}
