package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.panel.base.view.IPanelMoreView;
import com.tuya.smart.sdk.TuyaGroup;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuyasmart.stencil.global.model.ISuccessCallback;

/**
 * This presenter covers the group variant of the more menu. It works on a group handle rather than
 * a single device.
 */
public class GroupPresenter extends BasePanelMorePresenter {

    private ITuyaGroup group;

    static {
        fixHelper.fixfunc(new int[]{27036, 27037, 27038, 27039});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GroupPresenter(Context context, Intent extras, IPanelMoreView view) {
        super(context, extras, view);
        // groupId is read from the intent extras by the super constructor, so this line must come
        // after super(). If the extra was absent, the group is created for id -1.
        group = TuyaGroup.newGroupInstance(groupId);
    }
    
    @Override
    native public void a(int itemId);

    native private void a();
    native private void a(ISuccessCallback callBack);
    native protected void a(String groupName, ISuccessCallback callBack);
}
