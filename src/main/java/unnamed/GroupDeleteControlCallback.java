/*
 * Handles the result of dismissing a group: an error is toasted and the screen stays open, while a
 * success reloads home, closes the group's pages and finishes this Activity.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;
import com.tuya.smart.android.hardware.model.IControlCallback;

class GroupDeleteControlCallback implements IControlCallback {

    final GroupDeleteClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{21605, 21606});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GroupDeleteControlCallback(GroupDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(String code, String error) {
        Toast.makeText(listener.presenter.context, error, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onSuccess() {
        // The group is gone: its panel and this screen close, and the home list loads again.
        new HomeRouter().reload();
        // The id is "group-" followed by the group id, so group 42 posts "group-42"; a page that
        // compares against a plain device id does not close on it.
        TuyaSdk.getEventBus().post(new PageCloseEventModel("group-" + listener.presenter.groupId));
        ((Activity) listener.presenter.context).finish();
    }
}
