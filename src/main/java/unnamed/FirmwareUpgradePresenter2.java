/*
 * Menu presenter for a single device. On top of the base navigation, it adds rename, remove,
 * factory reset, a Bluetooth LE firmware check and a new-group screen. Dialogs started here hand
 * the user's choice to small listener classes, which call back into package-private methods:
 * a(String) renames, h() removes or gives back the device, removed() finishes a removal or reset,
 * j() refreshes after a rename, and k() offers a retry. It registers with the SDK event bus on
 * creation, so it reloads when the device relinks and closes when a page-close event names this
 * device or no device.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.panel.R;
import com.tuya.smart.panel.base.view.IPanelMoreView;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.event.DeviceRelinkEvent;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.DevRelinkEventModel;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.tuyasmart.stencil.firmware.presenter.IFirmwareUpgrade;

public class FirmwareUpgradePresenter2 extends BasePanelMorePresenter implements DeviceRelinkEvent, PageCloseEvent {

    /**
     * Package-visible so ResetClickListener can reset through it. It is null until e() runs after
     * the base constructor.
     */
    ITuyaDevice device;
    private IFirmwareUpgrade firmwareUpgrade;

    static {
        fixHelper.fixfunc(new int[]{26806, 26807, 26808, 26809, 26810, 26811, 26812, 26813, 26814, 26815, 26816, 26817,
                26818, 26819, 26820, 26821});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FirmwareUpgradePresenter2(Context context,
                                     Intent intent,
                                     IPanelMoreView view) {
        super(context, intent, view);
        // Must follow super(), because devId and bleUuid are set by the base constructor.
        e();
        TuyaSdk.getEventBus().register(this);
    }

    private void e() {
        device = new TuyaDevice(devId);
        // Only a Bluetooth LE device has an upgrader here, over Bluetooth; the check row is hidden otherwise.
        firmwareUpgrade = bleUuid == null ? null : new FirmwareUpgradePresenter(context, devId, bleUuid);
    }
    private void f() {
        DialogUtil.simpleInputDialog(context, context.getString(R.string.rename_device), panelName, new RenameInputDialogListener(this));
    }
    
    /**
     * The base c() does not reach this method, since the base a() is private; it runs only through
     * select(action_remove), including the base b().
     */
    protected void a() {
        new AlertDialog.Builder(context).setMessage(R.string.panel_remove_confirm)
                .setPositiveButton(R.string.panel_remove, new ConfirmClickListener(this))
                .setNegativeButton(android.R.string.cancel, new CancelClickListener(this)).show();
    }
    
    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }
    
    @Override
    public void select(int itemId) {
        if (itemId == R.id.action_rename) {
            f();
        } else if (itemId == R.id.action_remove) {
            a();
        } else if (itemId == R.id.action_reset) {
            g();
        } else if (itemId == R.id.action_check_update && firmwareUpgrade != null) {
            firmwareUpgrade.checkUpgrade();
        } else if (itemId == R.id.action_add_group) {
            // The new-group screen gets only the device id, unlike the fuller base extras.
            Bundle extras = new Bundle();
            extras.putString("extra_dev_id", devId);
            ActionParams params = new ActionParams("navigation", "group_devices");
            params.setContext(context);
            params.put("extras", extras);
            ActionRouter.getInstance().dispatch(params);
        } else {
            super.select(itemId);
        }
    }
    
    private void g() {
        new AlertDialog.Builder(context).setMessage(R.string.panel_reset_confirm)
                .setPositiveButton(R.string.panel_reset, new ResetClickListener(this))
                .setNegativeButton(android.R.string.cancel, new CancelClickListener(this)).show();
    }
    /**
     * Called by RenameInputDialogListener with a non-empty name; on success, RenameControlCallback
     * stores the name and calls j().
     */
    void a(String name) {
        device.renameDevice(name, new RenameControlCallback(this, name));
    }
    void h() {
        // A device shared with the user is only given back; the user's own device leaves the account.
        DeviceBean bean = TuyaUser.getDeviceInstance().getDev(devId);
        // A device missing from the cache is treated as the user's own and goes to removeDevice.
        if (bean != null && bean.getIsShare()) {
            new ShareBusiness().a(devId, new UpgradeResultListener(this));
        } else {
            device.removeDevice(new ControlCallback(this));
        }
    }
    void removed() {
        // Gone from the account: the device's pages close and the home list loads again.
        Toast.makeText(context, R.string.panel_removed, Toast.LENGTH_SHORT).show();
        new HomeRouter().reload();
        // The event carries devId, so every registered presenter for this device, this one
        // included, finishes its Activity in onEvent(PageCloseEventModel).
        TuyaSdk.getEventBus().post(new PageCloseEventModel(devId));
    }
    void j() {
        // Renamed: the rename row shows the new name.
        c();
    }
    /**
     * Shown when removal fails; the retry button calls h() again through RetryClickListener.
     */
    void k() {
        new AlertDialog.Builder(context).setMessage(R.string.panel_remove_failed)
                .setPositiveButton(R.string.panel_retry, new RetryClickListener(this))
                .setNegativeButton(android.R.string.cancel, new CancelClickListener(this)).show();
    }
    /**
     * Requires context to be an Activity.
     */
    private void l() {
        ((Activity) context).finish();
    }
    private void m() {
        // The device connected again: its menu is loaded afresh.
        c();
    }
    
    @Override
    public void onDestroy() {
        // Releases the device first, then the optional upgrader, then the menu model, before the
        // base presenter.
        device.onDestroy();
        if (firmwareUpgrade != null) {
            firmwareUpgrade.onDestroy();
        }
        model.onDestroy();
        super.onDestroy();
    }
    
    @Override
    public void onEvent(DevRelinkEventModel event) {
        // Relink events for other devices are ignored.
        if (devId.equals(event.getDevId())) {
            m();
        }
    }
    
    @Override
    public void onEvent(PageCloseEventModel event) {
        // A null device id in the event closes the page of every device; otherwise only the
        // matching device's page closes.
        if (event.getDevId() == null || event.getDevId().equals(devId)) {
            l();
        }
    }

}
