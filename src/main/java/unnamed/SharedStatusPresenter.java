/*
 * Reacts to sharing events for a device screen. A SharedDeviceStatusBean delivered on the main
 * thread shows a message naming the sharer and the device, worded by whether sharing started or
 * ended, and asks the view to reload its devices. A ShareNewEventModel only reloads them.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.bean.SharedDeviceStatusBean;
import com.tuya.smart.personal.base.event.SharedDeviceStatusEvent;
import com.tuya.smart.personal.base.view.share.IShowSharedStatusView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.ShareNewEvent;
import com.tuyasmart.stencil.event.type.ShareNewEventModel;

public class SharedStatusPresenter extends BasePresenter implements SharedDeviceStatusEvent, ShareNewEvent {
    protected Activity activity;
    protected IShowSharedStatusView view;

    static {
        fixHelper.fixfunc(new int[]{16666, 16667, 16668, 16669});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SharedStatusPresenter(Activity activity, IShowSharedStatusView view) {
        this.activity = activity;
        this.view = view;
    }

    public void a(SharedDeviceStatusBean bean) {
        // bean.shared picks the received or the ended text. name and devName fill its two format
        // arguments, in that order.
        view.showSharedStatus(activity.getString(bean.shared ? R.string.share_status_received : R.string.share_status_ended, bean.name, bean.devName));
        view.refreshDeviceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(SharedDeviceStatusBean bean) {
        // This callback is delivered on the main thread, so a(bean) can touch the view directly.
        a(bean);
    }

    @Override
    public void onEvent(ShareNewEventModel shareNewEventModel) {
        // The user shared devices: the list is asked for again.
        view.refreshDeviceList();
    }
}
