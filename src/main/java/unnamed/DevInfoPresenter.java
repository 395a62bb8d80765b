/*
 * Loads a device's details for the info screen. a() reads the device id from the hosting
 * Activity's Intent and asks DevInfoModel, which reports back through this presenter's mHandler.
 * handleMessage then shows the bean on success or toasts the Result's error on failure. onDestroy
 * releases the model before the base presenter.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.base.view.IDevInfoView;
import com.tuyasmart.stencil.bean.DevInfoBean;

public class DevInfoPresenter extends BasePresenter {

    private final DevInfoModel model;
    private final IDevInfoView view;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{26921, 26922, 26923});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DevInfoPresenter(Context context,
                            IDevInfoView view) {
        this.context = context;
        this.view = view;
        model = new DevInfoModel(context, mHandler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == DevInfoModel.MSG_INFO) {
            view.showDevInfo((DevInfoBean) msg.obj);
            return true;
        }
        if (msg.what == DevInfoModel.MSG_INFO_FAILED) {
            Toast.makeText(context, ((Result) msg.obj).getError(), Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.handleMessage(msg);
    }
    
    public void a() {
        // Requires context to be an Activity; any other Context makes this cast throw
        // ClassCastException.
        model.a(((Activity) context).getIntent().getStringExtra("extra_dev_id"));
    }
    
    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }
}
