/*
 * Extends the share picker to one existing member, whose id comes from the activity intent's
 * extra_share_id. Instead of building rows from local lists, a() fetches the member's devices from
 * the server, and ShareUserInfoCallback fills the view. check and a(boolean) send each change to
 * the server, and ShareDeviceResultCallback updates a row only on success. A rename goes from
 * b(TextView, String) to the dialog, then to a(TextView, String), then to ShareNameResultCallback.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.personal.base.view.share.ISelectShareDevsView;
import com.tuya.smart.personal.base.view.share.IShareUserInfoView;
import com.tuya.smart.sdk.TuyaMember;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DevShareBean;
import com.tuya.smart.sdk.bean.UserShareInfoBean;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.share.ShareDevsFacadeBean;

import java.util.ArrayList;
import java.util.List;

public class ShareUserPresenter extends SelectSharePresenter {

    protected long sharedId;

    static {
        fixHelper.fixfunc(new int[]{16608, 16609, 16610, 16611, 16612, 16613});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShareUserPresenter(Context context, IShareUserInfoView view) {
        super(context, view);
        // The superclass constructor has already run. b() reads the member id before a() uses it.
        b();
    }

    private void b() {
        // context must be an Activity, or the cast throws. A missing extra gives 0, and a() then
        // queries with 0.
        sharedId = ((Activity) context).getIntent().getLongExtra("extra_share_id", 0);
        // This call reaches the override below, so the superclass version that lists local devices
        // never runs for this presenter.
        a();
    }

    static List<ShareDevsFacadeBean> buildShareDevices(UserShareInfoBean bean) {
        List<DevShareBean> devices = bean.getDevices();
        // A member with no device list gets an empty list rather than null, so the view always
        // receives a list.
        if (devices == null) {
            devices = new ArrayList<>();
        }

        List<ShareDevsFacadeBean> shareDevsFacadeBeen = new ArrayList<>();
        for (DevShareBean shareBean : devices) {
            ShareDevsFacadeBean shareDevsFacadeBean = new ShareDevsFacadeBean();
            shareDevsFacadeBean.setId(shareBean.getId());
            // Here, open reflects the device's current share flag for this member. The group flag
            // is not set.
            shareDevsFacadeBean.setOpen(shareBean.isShare());
            shareDevsFacadeBean.setIconUrl(shareBean.getIconUrl());
            shareDevsFacadeBean.setName(shareBean.getName());
            shareDevsFacadeBeen.add(shareDevsFacadeBean);
        }
        return shareDevsFacadeBeen;
    }

    @Override
    public void a() {
        new TuyaMember(context).getUserShareInfo(sharedId, new ShareUserInfoCallback(this));
    }

    protected void a(TextView actionView, String name) {
        new TuyaMember(context).setMemberName(sharedId, name, new ShareNameResultCallback(this, actionView, name));
    }

    @Override
    public void check(ShareDevsFacadeBean devsBean, boolean isCheck) {
        // Unlike the superclass, the row is not flipped here. ShareDeviceResultCallback sets it
        // only if the server accepts, so a failure leaves the old tick.
        new TuyaMember(context).setDeviceShare(sharedId, devsBean.id, isCheck, new ShareDeviceResultCallback(context, devsBean, isCheck, view));
    }

    @Override
    public void a(boolean isCheck) {
        // One request is sent per row that differs from isCheck; rows already in that state are
        // skipped. For example, ticking all with two of five rows already on sends three requests.
        for (ShareDevsFacadeBean bean : view.getList()) {
            if (bean.open != isCheck) {
                check(bean, isCheck);
            }
        }
    }

    public void b(TextView actionView, String name) {
        // Asks for a name, then saves it through a(actionView, name).
        DialogUtil.simpleInputDialog(context, context.getString(R.string.share_name_title), name, new ShareNameInputDialogListener(this, actionView));
    }

    /**
     * Applies one device's share change after the server answers, using the row and view captured
     * when the request was made.
     */
    static class ShareDeviceResultCallback implements IResultCallback {
        private Context context;
        private ShareDevsFacadeBean device;
        private boolean checked;
        private ISelectShareDevsView view;

        static {
            fixHelper.fixfunc(new int[]{9689, 9690});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private ShareDeviceResultCallback(Context context, ShareDevsFacadeBean device, boolean checked, ISelectShareDevsView view) {
            this.context = context;
            this.device = device;
            this.checked = checked;
            this.view = view;
        }

        @Override
        public void onError(String errorCode, String errorMessage) {
            view.showToast(errorMessage);
            // Redrawing the unchanged list puts the row's switch back to its stored state after a
            // refusal.
            view.updateList(view.getList());
        }

        @Override
        public void onSuccess() {
            device.setOpen(checked);
            boolean all = true;
            for (ShareDevsFacadeBean bean : view.getList()) {
                // all starts true, so an empty list leaves select-all on here, whereas allOpen
                // would give false.
                all &= bean.open;
            }
            view.updateList(view.getList());
            view.setAllChecked(all);
        }
    }

}
