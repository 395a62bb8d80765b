/*
 * Configures cameras in AP mode on top of DevListConfigPresenter. The base constructor builds the
 * model through createModel and starts searching through initView, both before this constructor's
 * body fills the tip and title. The searching indicator stays on until onSearchFinished hides it,
 * and the base class's handler drives each search round.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;

import com.ali.fixHelper;
import com.tuya.camera.view.IDevListConfigView;
import com.tuya.smart.tuyaconfig.base.model.IDeviceListConfigModel;
import com.tuyasmart.stencil.R;

public class ApModeConfigPresenter extends DevListConfigPresenter {

    static {
        fixHelper.fixfunc(new int[]{21308, 21309, 21310});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ApModeConfigPresenter(Activity activity, IDevListConfigView mView) {
        super(activity, mView);
        // This runs after the base constructor has already called createModel and initView, so the
        // first search is queued before the tip is set. Newlines become br tags because
        // Html.fromHtml treats a raw newline as plain whitespace. The AP-mode name is shown in
        // colour after the patience tip.
        mView.setConfigTip(Html.fromHtml((activity.getString(R.string.pps_tip_patient) + " <font color=\"#0076ff\">" + activity.getString(R.string.pps_apmode) + "</font>").replace("\n", "<br>")), true);
        mView.setConfigTitle(activity.getString(R.string.pps_tip_add));
    }

    @Override
    protected IDeviceListConfigModel createModel(Context context) {
        // In AP mode the model first connects to the camera, then sends the Wi-Fi.
        return new CameraPlaybackModel(context, mHandler);
    }

    @Override
    protected void initView() {
        // Called from the base constructor, before this class's constructor body runs. It posts
        // WHAT_START so the first search runs later, on the handler.
        view.showSearching(true);
        mHandler.sendEmptyMessage(WHAT_START);
    }

    @Override
    public void onSearchFinished() {
        view.showSearching(false);
    }
}
