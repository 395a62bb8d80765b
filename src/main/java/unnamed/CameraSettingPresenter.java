/*
 * Presents one camera's settings screen. The constructor reads the camera's uuid, name and product
 * id from the Intent, builds a CameraDevicePresenter as the settings model with this presenter's
 * handler, and shows loading. User actions (row taps, dialogs, the action sheet) call the model,
 * usually after setLoading(true). The model answers with messages that handleMessage routes to
 * handlers, which turn loading off, show toasts and redraw the list from the model. The listener
 * classes CameraSettingPresenter$1 to $7 reach the private fields through the static accessors.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.widget.ListView;

import com.ali.fixHelper;
import com.tuya.camera.model.ICameraSettingModel;
import com.tuya.camera.view.ICameraSettingView;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.adapter.ActionSheetAdapter;
import com.tuyasmart.stencil.bean.MenuBean;
import com.tuyasmart.stencil.bean.camera.CameraFirmwareVersionBean;

import java.util.Arrays;
import java.util.Collections;

public class CameraSettingPresenter extends BasePresenter {

    private ICameraSettingView settingView;
    private ICameraSettingModel settingModel;
    private String cameraUuid;
    private Context context;

    /**
     * Builds the action-sheet dialog used by showFirmwareDialog.
     */
    private DeviceSettingsHelper deviceHelper;
    private CameraFirmwareHelper firmwareHelper;
    private boolean isLoading = false;

    static {
        fixHelper.fixfunc(new int[]{21535, 21536, 21537, 21538, 21539, 21540, 21541, 21542, 21543, 21544, 21545, 21546,
                21547});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors for the listener classes; access$4400 exposes the handler.
     */
    static ICameraSettingModel access$3900(CameraSettingPresenter x0) {
        return x0.settingModel;
    }

    static Context access$4200(CameraSettingPresenter x0) {
        return x0.context;
    }

    static SafeHandler access$4400(CameraSettingPresenter x0) {
        return x0.mHandler;
    }

    static ICameraSettingView access$4500(CameraSettingPresenter x0) {
        return x0.settingView;
    }

    /**
     * Expects the extras extra_camera_uuid, extra_camera_name and extra_camera_product_id; any
     * missing one arrives as null.
     */
    public CameraSettingPresenter(ICameraSettingView view, Context context, Intent intent) {
        super(context);

        this.context = context;
        cameraUuid = intent.getStringExtra("extra_camera_uuid");

        String devName = intent.getStringExtra("extra_camera_name");
        String productId = intent.getStringExtra("extra_camera_product_id");
        settingView = view;

        // The model gets mHandler, so its results arrive in handleMessage. initData is called
        // right after construction, before the loading view is shown.
        settingModel = new CameraDevicePresenter(context, mHandler, cameraUuid, productId, devName);
        settingModel.initData();

        // Loading stays on until a handled model message turns it off.
        settingView.showLoading();

        deviceHelper = new DeviceSettingsHelper(this.context);
    }

    @Override
    public void onDestroy() {
        settingModel.onDestroy();
        super.onDestroy();
    }

    /** A row tapped: its dialog, or its setting switched. */
    public void onRowClick(MenuBean row, Activity activity) {
        // String.valueOf turns a null target into "null", so it falls to default instead of
        // failing in the switch.
        switch (String.valueOf(row.getTarget())) {
            case "name":
                showNameDialog();
                break;
            case "firmware":
                showFirmwareDialog();
                break;
            case "remove":
                openDeleteDialog(activity);
                break;
            case "flip":
                // Sends the opposite of the row's current checked state.
                settingModel.a(!row.isChecked());
                break;
            case "light":
                settingModel.k();
                break;
            case "sd_record":
                settingModel.l();
                break;
            case "night":
                // Takes the subtitle's index in R.array.camera_night, adds one and wraps by 3.
                // Subtitles at index 0, 1 and 2 send 1, 2 and 0, stepping to the next entry. A
                // subtitle not in the array gives -1 + 1 = 0.
                settingModel.a((Arrays.asList(context.getResources().getStringArray(R.array.camera_night)).indexOf(row.getSubTitle()) + 1) % 3);
                break;
            case "alert":
                // This is a toggle: a subtitle of exactly "on" sends "off", and anything else,
                // null included, sends "on".
                settingModel.a("alert", "on".equals(row.getSubTitle()) ? "off" : "on");
                break;
            default:
                break;
        }
    }

    /**
     * Handles MSG_FIRMWARE; msg.obj must be a CameraFirmwareVersionBean.
     */
    private void handleModelResult(Message msg) {
        setLoading(false);
        CameraFirmwareVersionBean bean = (CameraFirmwareVersionBean) msg.obj;
        if (bean.isUpgrade()) {
            // The dialog shows the current and the latest version. Cancel has no listener, so only
            // the positive button leads on, to CameraSettingPresenter$1.
            new AlertDialog.Builder(context).setMessage(context.getString(R.string.camera_firmware_new, bean.getVersion(), bean.getLatest()))
                    .setPositiveButton(R.string.camera_firmware_update, new CameraSettingPresenter$1(this, bean))
                    .setNegativeButton(android.R.string.cancel, null).show();
        } else {
            settingView.showToast(context.getString(R.string.camera_firmware_newest, bean.getVersion()));
        }
    }

    /**
     * Each result handler turns loading off before anything else, so the indicator goes away even
     * if redrawing fails.
     */
    private void handleSaveResult(Message msg) {
        setLoading(false);
        settingView.showToast(context.getString(R.string.camera_saved));
        refreshView();
    }

    private void handleQueryResult(Message msg) {
        setLoading(false);
        refreshView();
    }

    /**
     * msg.obj must be a Result. Its error text is shown, then the list is redrawn from the model's
     * current state.
     */
    private void handleError(Message msg) {
        setLoading(false);
        settingView.showToast(((Result) msg.obj).getError());
        refreshView();
    }

    /**
     * The list is always rebuilt from settingModel.b(), never from a message's content.
     */
    private void refreshView() {
        settingView.updateSettingList(settingModel.b());
    }

    /**
     * Redraws from the model without a request and without a loading view; refreshSettings also
     * calls j() on the model.
     */
    public void loadSettings() {
        refreshView();
    }

    /**
     * The dialog is built on the activity passed in, not on the stored context.
     */
    public void openDeleteDialog(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.camera_remove_confirm)
                .setPositiveButton(R.string.camera_setting_remove, new CameraSettingPresenter$6(this))
                .setNegativeButton(android.R.string.cancel, new CameraSettingPresenter$7(this)).show();
    }

    /**
     * Sets the flag and shows or hides the view's loading indicator to match.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        if (isLoading) {
            settingView.showLoading();
        } else {
            settingView.hideLoading();
        }
    }

    public void refreshSettings() {
        setLoading(true);
        settingModel.j();
    }

    /**
     * The activity argument is not read, which is why CameraSettingPresenter$3 passes null.
     */
    public void openFirmwareUpdate(Activity activity) {
        setLoading(true);
        settingModel.h();
    }

    public void showNameDialog() {
        // The dialog is prefilled with settingModel.a(), and CameraSettingPresenter$2 handles its
        // buttons.
        DialogUtil.simpleInputDialog(context, context.getString(R.string.camera_setting_name), settingModel.a(), new CameraSettingPresenter$2(this));
    }

    public void showFirmwareDialog() {
        // An action sheet: check for a new firmware, or cancel.
        ActionSheetAdapter adapter = new ActionSheetAdapter(context, Collections.singletonList(context.getString(R.string.camera_firmware_check)));
        // The dialog from deviceHelper must contain a ListView with id android.R.id.list and a
        // view with id android.R.id.button2. Item taps go through CameraSettingPresenter$4, which
        // dismisses the sheet, then to CameraSettingPresenter$3, which checks the item.
        Dialog dialog = deviceHelper.actionSheet(adapter);
        ((ListView) dialog.findViewById(android.R.id.list)).setOnItemClickListener(
                new CameraSettingPresenter$4(this, new CameraSettingPresenter$3(this, adapter), dialog));
        dialog.findViewById(android.R.id.button2).setOnClickListener(new CameraSettingPresenter$5(this, dialog));
        dialog.show();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only the model's message kinds are handled here; any other message goes to
        // BasePresenter.
        switch (msg.what) {
            case ICameraSettingModel.MSG_ROWS:
                handleQueryResult(msg);
                return true;
            case ICameraSettingModel.MSG_SAVED:
                handleSaveResult(msg);
                return true;
            case ICameraSettingModel.MSG_FIRMWARE:
                handleModelResult(msg);
                return true;
            case ICameraSettingModel.MSG_ERROR:
                handleError(msg);
                return true;
            // Removal is the one result that leaves loading as it is; it only tells the view.
            case ICameraSettingModel.MSG_REMOVED:
                settingView.onRemoved();
                return true;
            default:
                return super.handleMessage(msg);
        }
    }

}
