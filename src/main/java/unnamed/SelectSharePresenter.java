/*
 * Presents the user's own groups and devices as a checklist for picking what to share, then hands
 * the choice to the add-member screen. a() builds ShareDevsFacadeBean rows from local groups and
 * devices. check, a(List, boolean) and a(boolean) toggle rows and keep the view's select-all box
 * in step through allOpen. a(List, List, boolean) packs the picks into a Bundle for
 * ShareActionProvider. When a ShareNewEvent arrives, the view is closed.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.view.share.ISelectShareDevsView;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.bean.share.ShareDevsFacadeBean;
import com.tuyasmart.stencil.event.ShareNewEvent;
import com.tuyasmart.stencil.event.type.ShareNewEventModel;

import java.util.ArrayList;
import java.util.List;

public class SelectSharePresenter extends BasePresenter implements ShareNewEvent {

    protected final Context context;
    protected final ISelectShareDevsView view;

    static {
        fixHelper.fixfunc(new int[]{16187, 16188, 16189, 16190, 16191, 16192, 16193, 16194});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SelectSharePresenter(Context context, ISelectShareDevsView view) {
        this.context = context;
        this.view = view;
        // onEvent below fires only once the presenter is on the event bus, which the inherited
        // initEventBus is called here to arrange.
        initEventBus();
    }

    public void a() {
        List<ShareDevsFacadeBean> beans = new ArrayList<>();
        // Groups come first, then devices. A group's numeric id is turned into a string so that
        // both kinds share one id field, and the group flag tells them apart.
        for (GroupBean group : TuyaUser.getDeviceInstance().getGroupList()) {
            // Items whose share flag is set are left out of the list.
            if (!group.isShare()) {
                beans.add(facade(String.valueOf(group.getId()), group.getName(), true));
            }
        }
        for (DeviceBean device : TuyaUser.getDeviceInstance().getDevList()) {
            if (!device.getIsShare()) {
                beans.add(facade(device.getDevId(), device.getName(), false));
            }
        }
        view.updateList(beans);
        // A freshly built list starts with nothing ticked, so select-all is cleared.
        view.setAllChecked(false);
    }

    private static ShareDevsFacadeBean facade(String id, String name, boolean group) {
        ShareDevsFacadeBean bean = new ShareDevsFacadeBean();
        bean.setId(id);
        bean.setName(name);
        bean.group = group;
        return bean;
    }

    public void check(ShareDevsFacadeBean devsBean, boolean isCheck) {
        devsBean.setOpen(isCheck);
        // After one row changes, select-all is recomputed over the whole list the view holds. For
        // example, ticking the last unticked of three rows turns it on.
        view.setAllChecked(allOpen(view.getList()));
    }

    public void a(List<String> uIds, List<Long> groupIds, boolean shareNew) {
        // uIds are devIds. With nothing ticked, the person joins with nothing shared yet.
        Bundle extras = new Bundle();
        // If anything is picked or shareNew is set, all three extras are filled. Otherwise the
        // Bundle goes out empty.
        if (!uIds.isEmpty() || !groupIds.isEmpty() || shareNew) {
            // Bundle.putLongArray takes a primitive long[], so the boxed ids are copied one by
            // one. A null entry would throw when unboxed.
            long[] groups = new long[groupIds.size()];
            for (int i = 0; i < groups.length; i++) {
                groups[i] = groupIds.get(i);
            }
            extras.putStringArray("intent_devids", uIds.toArray(new String[0]));
            extras.putLongArray("intent_groupids", groups);
            extras.putBoolean("intent_share_future", shareNew);
        }
        // These Bundle keys are the ones SharedMemberAddPresenter reads back from its intent.
        ShareActionProvider.open(context, "share_member_add", extras);
    }

    public void a(List<ShareDevsFacadeBean> beans, boolean isCheck) {
        for (ShareDevsFacadeBean bean : beans) {
            bean.setOpen(isCheck);
        }
        view.updateList(beans);
        // Select-all is recomputed rather than set to isCheck, so an empty list with isCheck true
        // still leaves the box off.
        view.setAllChecked(allOpen(beans));
    }

    public void a(boolean isCheck) {
        a(view.getList(), isCheck);
    }

    /** True when the list has beans and every one is open. */
    public boolean allOpen(List<ShareDevsFacadeBean> beans) {
        for (ShareDevsFacadeBean bean : beans) {
            if (!bean.open) {
                return false;
            }
        }
        return !beans.isEmpty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(ShareNewEventModel model) {
        // Any new share ends this picking screen, whichever screen added it.
        view.finish();
    }

}
