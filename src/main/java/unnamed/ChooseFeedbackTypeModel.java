package unnamed;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.IChooseFeedbackTypeModel;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.FeedbackTypeViewBean;

import java.util.ArrayList;

/** What feedback can be about: the app (hdType 0) or one of the user's devices (hdType 1). */
public class ChooseFeedbackTypeModel extends BaseModel implements IChooseFeedbackTypeModel {
    public static final int WHAT_TYPES = 1521;

    public ChooseFeedbackTypeModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void loadTypes() {
        ArrayList<FeedbackTypeViewBean> types = new ArrayList<>();
        types.add(new FeedbackTypeViewBean("app", 0, mContext.getString(R.string.feedback_type_app)));
        for (DeviceBean device : TuyaUser.getDeviceInstance().getDevList()) {
            types.add(new FeedbackTypeViewBean(device.getDevId(), 1, device.getName()));
        }
        resultSuccess(WHAT_TYPES, types);
    }

    @Override
    public void onDestroy() {
    }
}
