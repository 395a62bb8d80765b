/*
 * Carries the result of renaming a group. A failure only toasts the error. A success records the
 * new name on the presenter and on the cached GroupBean, broadcasts GroupNameEditEventModel and
 * reloads home, then calls the given ISuccessCallback, which GroupPresenter supplies as its c() so
 * the menu rebuilds.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.event.type.GroupNameEditEventModel;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuyasmart.stencil.global.model.ISuccessCallback;

class GroupNameControlCallback implements IControlCallback {

    final GroupPresenter presenter;
    final ISuccessCallback callback;
    final String name;

    static {
        fixHelper.fixfunc(new int[]{27640, 27641});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupNameControlCallback(GroupPresenter presenter, ISuccessCallback callback, String name) {
        this.presenter = presenter;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void onError(String code, String error) {
        Toast.makeText(presenter.context, error, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onSuccess() {
        // The group's panel and the home list hear of the new name.
        presenter.panelName = name;
        // A group missing from the cache is skipped, but the event and the reload still go out.
        GroupBean group = TuyaUser.getDeviceInstance().getGroupBean(presenter.groupId);
        if (group != null) {
            group.setName(name);
        }
        TuyaSdk.getEventBus().post(new GroupNameEditEventModel(presenter.groupId, name));
        new HomeRouter().reload();
        // Called last so that a rebuild through c() reads the panelName that was already updated.
        callback.onSuccess();
    }
}
