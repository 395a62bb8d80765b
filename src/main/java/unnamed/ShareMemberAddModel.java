package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.share.ISharedMemberAddModel;

import java.util.ArrayList;

/**
 * Model for adding a share member. Its only state is the context.
 */
public class ShareMemberAddModel extends BaseModel implements ISharedMemberAddModel {

    /**
     * This is the same object that is passed to the base model.
     */
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{14340, 14341});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ShareMemberAddModel(Context context, SafeHandler handler) {
        super(context, handler);
        this.context = context;
    }

    public native ArrayList<String> getSharedMembers();

    @Override
    public native void onDestroy();
}
