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
    private boolean configTipShown;

    static {
        fixHelper.fixfunc(new int[]{20753, 20754, 20755, 20756});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ApConfigPresenter(Activity context, IDevListConfigView devConfigView) {
        super(context, devConfigView);
        // A new presenter always starts with this flag false.
        this.configTipShown = false;
        // Newlines become <br> before Html.fromHtml parses the text, because HTML parsing would
        // fold them into spaces. The second string is wrapped in a font tag so it shows in
        // #0076ff.
        devConfigView.setConfigTip(Html.fromHtml((context.getString(R.string.pps_ap_tip_patient) + " <font color=\"#0076ff\">" + context.getString(R.string.pps_ap_add_continued) + "</font>").replace("\n", "<br>")), true);
        devConfigView.setConfigTitle(this.context.getString(R.string.pps_tip_spzz_add));
    }

    @Override
    protected native IDeviceListConfigModel a(Context context);

    @Override
    protected native void a();

    @Override
    public native void b();

    @Override
    public native boolean handleMessage(Message msg);
}
