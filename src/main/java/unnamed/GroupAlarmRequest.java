package unnamed;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.device.business.GwBusiness;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;

/** The app's requests for a group's timers. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupAlarmRequest extends Business {

    /** Answers the new timer's id. */
    public void create(long groupId, AlarmTimerBean timer, ResultListener listener) {
        asyncRequest(GwBusiness.timer("timer.add", timer).putPostData("groupId", groupId), Integer.class, listener);
    }

    public void update(long groupId, AlarmTimerBean timer, ResultListener listener) {
        asyncRequest(GwBusiness.timer("timer.update", timer), Boolean.class, listener);
    }

    /** Answers the group's timers as an ArrayList. */
    public void get(long groupId, ResultListener listener) {
        asyncRequest(new ApiParams("timer.list").putPostData("groupId", groupId), AlarmTimerBean[].class,
                GwBusiness.list(listener));
    }
}
