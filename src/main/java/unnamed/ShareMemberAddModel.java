/*
 * Fetches the account list of the user's members for the add-member screen. getSharedMembers sends
 * a "member.list" request through Business.syncRequest and converts the result to PersonBean
 * objects. It then collects each person's mobile field into the returned list. onDestroy has
 * nothing to release.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.personal.base.model.share.ISharedMemberAddModel;

import java.util.ArrayList;

import cloud.CloudException;

public class ShareMemberAddModel extends BaseModel implements ISharedMemberAddModel {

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

    public ArrayList<String> getSharedMembers() {
        // The accounts of the user's members.
        ArrayList<String> accounts = new ArrayList<>();
        try {
            // Writing the result out as a JSON string and parsing it back turns whatever object
            // the request returns into PersonBean instances.
            for (PersonBean person : JSON.parseArray(JSON.toJSONString(Business.syncRequest(new ApiParams("member.list"), Object.class)), PersonBean.class)) {
                accounts.add(person.mobile);
            }
        } catch (CloudException e) {
            // No suggestions then.
        }
        // Empty when the request throws CloudException.
        return accounts;
    }

    @Override
    public void onDestroy() {
    }
}
