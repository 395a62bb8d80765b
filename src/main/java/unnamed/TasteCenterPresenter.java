/*
 * Runs the demo-device flow. The constructor loads demo devices into the view. Picking one in
 * a(DeviceBean) finds its gateway, adds the demo to the account, updates its texts and downloads
 * its panel before opening it. Each step hands to the next: addDemo posts MSG_ADDED to
 * handleMessage, a(Object) swaps in the new device id and starts I18nUpdateModel,
 * TasteCenterI18nListener calls b to download, and TasteCenterDownloadListener calls a(DevBean,
 * Boolean). The gateway and device fields hold the last pick and are read by those listeners, so a
 * second pick made before the first finishes changes what they see.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.DevBean;
import com.tuya.smart.android.device.bean.GwBean;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.personal.base.view.ITasteCenterView;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.global.model.I18nUpdateModel;
import com.tuyasmart.stencil.global.model.TuyaUIDownloader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TasteCenterPresenter extends BasePresenter {
    protected Activity activity;
    private ITasteCenterView view;
    private DeviceListModel2 tasteModel;
    private GwBean gateway;
    private DevBean device;
    static final int MSG_ADDED = 3;
    static final int MSG_ADD_FAILED = 4;

    static {
        fixHelper.fixfunc(new int[]{16341, 16342, 16343, 16344, 16345, 16346, 16347, 16348, 16349, 16350, 16351, 16352});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TasteCenterPresenter(Activity activity, ITasteCenterView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
        tasteModel = new DeviceListModel2(activity, mHandler);
        // The load is started and then loadStart is shown. The result comes back as
        // DeviceListModel2.MSG_LOADED.
        a();
        view.loadStart();
    }

    void d(final GwBean gw, final DevBean devBean) {
        // The panel is opened by the device id alone.
        ConfigAction.openPanel(activity, devBean.devId);
    }


    public void a() {
        tasteModel.loadDevices();
    }

    protected void a(DevBean device, Boolean moreGw) {
        // The panel's UI is in: a gateway of several devices shows them on the home list.
        if (Boolean.TRUE.equals(moreGw)) {
            c(gateway, device);
        } else {
            d(gateway, device);
        }
    }

    protected void a(GwBean gw, DevBean device) {
        new CameraBindHelper().addDemo(gw.gwId, new Business.ResultListener<ArrayList>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList data, String apiName) {
                // Both outcomes go through mHandler, so handleMessage handles them. A failure
                // carries a Result, which the last branch there shows.
                mHandler.obtainMessage(MSG_ADD_FAILED, new Result(response.getErrorCode(), response.getErrorMsg())).sendToTarget();
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList data, String apiName) {
                mHandler.obtainMessage(MSG_ADDED, data).sendToTarget();
            }
        });
    }

    public void a(DeviceBean deviceBean) {
        GwWrapperBean wrapper = tasteModel.getGateway(deviceBean);
        // A device with no known gateway is ignored, and nothing is shown.
        if (wrapper != null) {
            gateway = wrapper.gwBean;
            device = wrapper.devBean;
            view.loadStart();
            a(gateway, device);
        }
    }

    public void a(Object httpData) {
        // The demo's devices are in the account, with new ids in the gateway's order.
        DevBean added = new DevBean();
        // The returned list is indexed by the device's position in gateway.devs, so the second
        // device of a gateway takes the second id. A device missing from devs gives index -1, and
        // get throws.
        added.devId = (String) ((List<?>) httpData).get(gateway.devs.indexOf(device));
        added.name = device.name;
        added.productId = device.productId;
        // device now refers to the copy with the account's id, which the listeners read through
        // device().
        device = added;
        // The texts are updated for the default locale, written as Locale.toString gives it, for
        // example en_US.
        a(Locale.getDefault().toString(), gateway, device);
    }

    protected void a(String gwId, long bytesSent) {
        // The panel's download: its progress in per cent, or below 0 when it failed.
        view.showMessage(bytesSent < 0 ? activity.getString(R.string.taste_panel_failed) : activity.getString(R.string.taste_panel_loading, bytesSent));
    }

    protected void a(String locale, GwBean gateway, DevBean device) {
        // Only the product id and locale are sent. The listener continues with the presenter's
        // fields, not with these arguments.
        new I18nUpdateModel().update(device.productId, locale, new TasteCenterI18nListener(this));
    }

    protected void b(final GwBean gw, final DevBean devBean) {
        // The flag is true when the gateway has more than one device. It later sends the user to
        // the home list instead of to the panel.
        new TuyaUIDownloader(activity).download(devBean.productId, new TasteCenterDownloadListener(this, gw.devs.size() > 1));
    }

    protected void c(GwBean gw, DevBean devBean) {
        // Several devices: back to the home list, which loads them all.
        new HomeRouter().reload();
        // CLEAR_TOP with SINGLE_TOP returns to a running HomeActivity and closes the screens above
        // it, instead of stacking a new one.
        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** The demo picked last, for the listeners. */
    GwBean gateway() {
        return gateway;
    }

    DevBean device() {
        return device;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == DeviceListModel2.MSG_LOADED) {
            view.loadFinish((List<Object>) msg.obj);
        } else if (msg.what == MSG_ADDED) {
            a(msg.obj);
        } else {
            // Every other message, MSG_ADD_FAILED among them, is read as a Result, and its error
            // is shown.
            view.showMessage(((Result) msg.obj).getError());
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The model is released before the superclass.
        tasteModel.onDestroy();
        super.onDestroy();
    }

}
