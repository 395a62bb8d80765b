package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.base.view.IDevInfoView;

/**
 * The view and model are fixed at construction. The context stays reassignable.
 */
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
        // The model is given this presenter's mHandler, so messages it posts come back through
        // handleMessage.
        model = new DevInfoModel(context, mHandler);
    }

    @Override
    native public boolean handleMessage(Message msg);
    
    native public void a();
    
    @Override
    native public void onDestroy();
}
