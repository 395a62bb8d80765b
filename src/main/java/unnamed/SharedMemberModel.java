/*
 * Wraps the member API used for sharing: adding, inviting and removing members, and listing the
 * shares given and received. Each call passes one of the callbacks $1 to $5, and that callback
 * posts a success code or MSG_FAILED through the handler given to the constructor. Nothing is kept
 * between calls, so each result must be handled from its message.
 */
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

public class SharedMemberModel extends BaseModel implements ISharedModel {
    private ITuyaMember tuyaMember;
    static final int MSG_ADDED = 1;
    static final int MSG_REMOVED = 2;
    static final int MSG_SENT = 3;
    static final int MSG_RECEIVED = 4;
    static final int MSG_INVITED = 5;
    /**
     * Every request's failure uses this one code, so a failure message does not say which request
     * failed.
     */
    static final int MSG_FAILED = 6;

    static {
        fixHelper.fixfunc(new int[]{14436, 14437, 14438, 14439, 14440, 14441, 14442});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SharedMemberModel(Context context, SafeHandler handler) {
        super(context, handler);
        tuyaMember = new TuyaMember(context);
    }

    public void queryShareUsers() {
        tuyaMember.queryUserShareList(new SharedMemberModel$3(this));
    }

    public void inviteMember(String s) {
        // s must hold a decimal number; otherwise Long.parseLong throws NumberFormatException
        // before any request is made.
        tuyaMember.inviteMember(Long.parseLong(s), new SharedMemberModel$5(this));
    }

    public void removeShareUser(String s) {
        // Follows the same parsing rule as inviteMember.
        tuyaMember.removeMember(Long.parseLong(s), new SharedMemberModel$2(this));
    }

    public void queryReceivedShareUsers() {
        tuyaMember.queryReceivedShareUserList(new SharedMemberModel$4(this));
    }

    protected void cancelInvitation(int id) {
        tuyaMember.removeMember(id, new SharedMemberModel$5(this));
    }

    public void addMember(String name, String phone, String countryCode, String mark) {
        tuyaMember.addMember(name, phone, countryCode, mark, new SharedMemberModel$1(this));
    }

    @Override
    public void onDestroy() {
        // Answers on their way reach no one: the presenter's handler drops them.
    }
}
