/*
 * Base for the firmware upgraders of one device. Subclasses implement the check and the upgrade
 * and share one progress dialog that cannot be cancelled.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuyasmart.stencil.firmware.presenter.IFirmwareUpgrade;

/** A device's firmware upgrader: it checks for a newer version and upgrades, with a progress dialog. */
public abstract class BaseUpgradePresenter extends BasePresenter implements IFirmwareUpgrade {
    protected final Context context;
    protected final String devId;
    private AlertDialog progress;

    public BaseUpgradePresenter(Context context, String devId) {
        super(context);
        this.context = context;
        this.devId = devId;
    }

    @Override
    public abstract void checkUpgrade();

    public abstract void startUpgrade();

    protected void showProgress(String text) {
        // Only one dialog exists at a time: the first call shows it, and later calls only change
        // its text.
        if (progress == null) {
            progress = new AlertDialog.Builder(context).setCancelable(false).setMessage(text).show();
        } else {
            progress.setMessage(text);
        }
    }

    protected void dismissProgress() {
        if (progress != null) {
            progress.dismiss();
            // Clearing the field lets the next showProgress build a fresh dialog; a second call to
            // dismissProgress does nothing.
            progress = null;
        }
    }
}
