/*
 * Drives the screen that lists the users a device is shared with. The constructor reads the device
 * id through initView and registers on the SDK event bus. loadData queries the user list, and
 * userListCallback pushes it to the view. A user row opens a one-item menu whose confirm dialog
 * ends in deleteUser, and shareResultCallback reloads the list once removal succeeds. An
 * AddUserEventModel from the bus, posted after a member is added, reloads the list as well.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.view.share.IDevShareEditView;
import com.tuya.smart.sdk.TuyaMember;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IQueryDevShareUserListCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DevShareUserBean;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.AddUserEvent;
import com.tuyasmart.stencil.event.type.AddUserEventModel;

import java.util.ArrayList;
import java.util.List;

public class DevShareEditPresenter extends BasePresenter implements AddUserEvent {
    protected final IDevShareEditView view;
    protected Context context;
    private String devId;

    static {
        fixHelper.fixfunc(new int[]{15058, 15059, 15060, 15061, 15062, 15063, 15064});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The two callback fields are already initialized when this body runs, because field
     * initializers run right after super. initView is overridable, and an override runs before the
     * subclass's own constructor body.
     */
    public DevShareEditPresenter(Context context, IDevShareEditView view) {
        this.context = context;
        this.view = view;
        initView();
        // Registering lets onEvent reload the list when a member is added on another screen.
        TuyaSdk.getEventBus().register(this);
    }

    protected void initView() {
        // This is null when the starting intent lacks the extra. The context must be an Activity,
        // or the cast throws ClassCastException.
        devId = ((Activity) context).getIntent().getStringExtra("extra_panel_dev_id");
    }

    public void showUserMenu(View selectView, DevShareUserBean bean) {
        // The dialog has a single entry, remove. The item listener carries this presenter and the
        // bean on to the confirm dialog.
        DialogUtil.listDialog(selectView.getContext(), bean.name, new String[]{context.getString(R.string.share_remove)}, new DevShareItemClickListener(this, bean));
    }

    protected void deleteUser(DevShareUserBean bean) {
        // Uses the device id read by initView. On success shareResultCallback reloads the list; on
        // failure it shows the error as a toast.
        new TuyaMember(context).removeDevShare(devId, bean.id, shareResultCallback);
    }

    public void loadData() {
        new TuyaMember(context).queryDevShareUserList(devId, userListCallback);
    }

    public void shareDevice() {
        Bundle extras = new Bundle();
        // The add-member screen reads this list under intent_devids, and here it holds only this
        // device. List.of throws NullPointerException if devId is null.
        extras.putStringArrayList("intent_devids", new ArrayList<>(List.of(devId)));
        ShareActionProvider.open(context, "share_member_add", extras);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onEvent(AddUserEventModel addUserEvent) {
        // Reloads no matter which device the added user was for.
        loadData();
    }

    /**
     * Hands the query result straight to the view and turns an error into a toast of its message.
     */
    protected IQueryDevShareUserListCallback userListCallback = new IQueryDevShareUserListCallback() {
        static {
            fixHelper.fixfunc(new int[]{26350, 26351});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onSuccess(List<DevShareUserBean> list) {
            view.updateList(list);
        }

        @Override
        public void onError(String code, String error) {
            view.showToast(error);
        }
    };

    /**
     * Result of a removal: success reloads the list so the removed user disappears from it.
     */
    protected IResultCallback shareResultCallback = new IResultCallback() {
        static {
            fixHelper.fixfunc(new int[]{26520, 26521});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onError(String code, String error) {
            view.showToast(error);
        }

        @Override
        public void onSuccess() {
            loadData();
        }
    };
}
