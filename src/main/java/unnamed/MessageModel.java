package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.IMessageModel;
import com.tuyasmart.stencil.bean.MessageFacadeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageModel extends BaseModel implements IMessageModel {
    /**
     * Both fields are initialized after super returns.
     */
    private CameraBindHelper helper = new CameraBindHelper();
    /**
     * Starts as an empty list, not null.
     */
    private ArrayList<MessageFacadeBean> messages = new ArrayList<>();

    static {
        // hands the native methods of this class to fixHelper
        fixHelper.fixfunc(new int[]{13495, 13496, 13497});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MessageModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public native void loadMessages();

    @Override
    public native void onDestroy();

    /**
     * The delete listener stores this same List object, not a copy.
     */
    @Override
    public native void deleteMessages(final List<String> ids);
}
