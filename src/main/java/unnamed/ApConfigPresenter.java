/*
 * Drives camera setup when the phone is already on the camera's hotspot. The constructor sets the
 * tip and title, and initView starts the search by sending WHAT_START through mHandler. The
 * CameraLiveModel built in createModel reports back through that same handler into handleMessage,
 * where the tip is swapped at most once.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.Html;

import com.ali.fixHelper;
import com.tuya.camera.view.IDevListConfigView;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.R;

public class ApConfigPresenter extends DevListConfigPresenter {
    /**
     * Stays false until the first WHAT_FOUND that arrives with a non-empty device list.
     */
    private boolean configTipShown;

    static {
        fixHelper.fixfunc(new int[]{20753, 20754, 20755, 20756});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ApConfigPresenter(Activity context, IDevListConfigView devConfigView) {
        super(context, devConfigView);
        this.configTipShown = false;
        // Newlines become <br> on the joined text before Html.fromHtml, because HTML would fold
        // raw newlines into spaces; the second string is shown in blue.
        devConfigView.setConfigTip(Html.fromHtml((context.getString(R.string.pps_ap_tip_patient) + " <font color=\"#0076ff\">" + context.getString(R.string.pps_ap_add_continued) + "</font>").replace("\n", "<br>")), true);
        devConfigView.setConfigTitle(this.context.getString(R.string.pps_tip_spzz_add));
    }

    @Override
    protected IDeviceListConfigModel createModel(Context context) {
        // The phone is on the camera's own hotspot: the model sends the Wi-Fi straight away.
        return new CameraLiveModel(context, mHandler);
    }

    @Override
    protected void initView() {
        view.showSearching(true);
        mHandler.sendEmptyMessage(WHAT_START);
    }

    @Override
    public void onSearchFinished() {
        view.showSearching(false);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Once a camera is found, the tip turns to picking it, the first time only.
        if (msg.what == IDeviceListConfigModel.WHAT_FOUND && !configTipShown && !model.getDevices().isEmpty()) {
            configTipShown = true;
            view.setConfigTip(context.getString(R.string.camera_pick_tip), true);
        }
        // Every message still reaches the base class, including the WHAT_FOUND that changed the
        // tip.
        return super.handleMessage(msg);
    }
}
