/*
 * Wraps GroupAlarmRequest for group timers. Three overloads of a issue create, update and get, and
 * each wraps the caller's callback in a listener that decodes the answer. a() releases the
 * request.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.sdk.api.ICreateGroupAlarmCallback;
import com.tuya.smart.sdk.api.IGetGroupAlarmCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;

public class GroupAlarmApi {
    private GroupAlarmRequest api = new GroupAlarmRequest();

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{25677, 25678, 25679, 25680});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void a() {
        // Drops the answers still on their way.
        api.onDestroy();
    }

    /**
     * Create and update differ only in the callback type, so passing null as the callback would be
     * ambiguous at compile time.
     */
    public void a(long groupId, AlarmTimerBean timerBean, ICreateGroupAlarmCallback callback) {
        api.create(groupId, timerBean, new CreateGroupAlarmListener(this, callback, timerBean));
    }

    public void a(long groupId, AlarmTimerBean timerBean, IResultStatusCallback callback) {
        api.update(groupId, timerBean, new UpdateGroupAlarmListener(this, callback));
    }

    public void a(long groupId, IGetGroupAlarmCallback callback) {
        api.get(groupId, new GetGroupAlarmListener(this, callback));
    }
}
