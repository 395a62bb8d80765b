/*
 * Turns a group timer-list answer into the same messages AlarmListPresenter gets from its model:
 * WHAT_LIST for the list and WHAT_ERROR for a failure. It calls handleMessage directly, so the
 * list logic is shared.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.panel.alarm.model.IAlarmModel;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.sdk.api.IGetGroupAlarmCallback;

import java.util.ArrayList;

class GetGroupCallback implements IGetGroupAlarmCallback {
    final GroupAlarmListPresenter presenter;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{24438, 24439});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GetGroupCallback(GroupAlarmListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String code, String error) {
        // The message has no target handler and is never sent; handleMessage reads only what and
        // obj.
        presenter.handleMessage(Message.obtain(null, IAlarmModel.WHAT_ERROR, new Result(code, error)));
    }

    @Override
    public void onSuccess(ArrayList<AlarmTimerBean> list) {
        // WHAT_LIST replaces the presenter's rows with this list.
        presenter.handleMessage(Message.obtain(null, IAlarmModel.WHAT_LIST, list));
    }
}
