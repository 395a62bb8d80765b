package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.share.ISharedModel;
import com.tuya.smart.sdk.TuyaMember;
import com.tuya.smart.sdk.api.share.ITuyaMember;

/**
 * Model for member sharing. Every call goes through the single ITuyaMember created in the
 * constructor.
 */
public class SharedMemberModel extends BaseModel implements ISharedModel {
    private ITuyaMember tuyaMember;

    static {
        fixHelper.fixfunc(new int[]{14436, 14437, 14438, 14439, 14440, 14441, 14442});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SharedMemberModel(Context context, SafeHandler handler) {
        super(context, handler);
        // The member API is built from the context given to this model, not from the base model.
        tuyaMember = new TuyaMember(context);
    }

    public native void queryShareUsers();

    public native void inviteMember(String s);

    public native void removeShareUser(String s);

    public native void queryReceivedShareUsers();

    /**
     * Takes an int, unlike the String arguments of the other calls.
     */
    protected native void cancelInvitation(int id);

    public native void addMember(String name, String phone, String countryCode, String mark);

    @Override
    public native void onDestroy();
}
