/*
 * Builds and drives the "more" menu of a device or group panel. The constructor reads the panel's
 * device id, name, type, group id and Bluetooth LE uuid from the launching Intent, then c() asks
 * the model for rows, drops rows whose screen the router cannot resolve, fills in name subtitles
 * and hands the list to the view. Tapped rows go to select(), which here only navigates through
 * ActionRouter for rows listed in ROUTES; subclasses handle their own row ids first and fall back
 * to it. The menus list is shared state: c() replaces it, and handleMessage edits it in place when
 * the sharer's name arrives.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.base.model.IPanelMoreModel;
import com.tuya.smart.panel.R;
import com.tuya.smart.panel.base.bean.ShareInfoBean;
import com.tuya.smart.panel.base.view.IPanelMoreView;
import com.tuya.smart.sdk.TuyaUser;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BasePanelMorePresenter extends BasePresenter {

    /**
     * Message code that ShareInfoListener passes to handleMessage, with a ShareInfoBean as obj.
     */
    static final int MSG_SHARE_INFO = 1;
    /** The screens that rows open, by row. */
    private static final Map<Integer, String> ROUTES = new HashMap<>();

    static {
        // Keys are layout ids, while MenuBean targets hold the same ids as decimal strings, which
        // is why a() parses each target back with Integer.parseInt.
        ROUTES.put(R.id.action_share, "share_device");
        ROUTES.put(R.id.action_dev_info, "dev_info");
        ROUTES.put(R.id.action_feedback, "feedback");
        ROUTES.put(R.id.action_check_update, "firmware_check");
        ROUTES.put(R.id.action_echo, "echo_guide");
        ROUTES.put(R.id.action_google_home, "google_home_guide");
    }

    protected IPanelMoreModel model;
    protected List<MenuBean> menus = new ArrayList<>();
    protected IPanelMoreView view;
    protected String devId;
    protected long groupId;
    protected String panelName;
    private String originalPanelName;
    protected Context context;
    /**
     * Stays -1 when the Intent has no extra; the model treats 2 as a group and 3 as a shared
     * device, so -1 gets the device layouts.
     */
    private int panelType;
    /**
     * Null for a device without a Bluetooth LE uuid; whether the firmware check row survives and
     * whether FirmwareUpgradePresenter2 builds an upgrader both depend on it.
     */
    protected String bleUuid;

    static {
        fixHelper.fixfunc(new int[]{26974, 26975, 26976, 26977, 26978, 26979});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BasePanelMorePresenter(Context context, Intent extras, IPanelMoreView view) {
        this.context = context;
        this.view = view;
        model = new PanelMoreMenuModel(context);
        panelType = extras.getIntExtra("extra_panel_more_panel", -1);
        devId = extras.getStringExtra("extra_panel_dev_id");
        panelName = extras.getStringExtra("extra_panel_name");
        originalPanelName = panelName;
        bleUuid = extras.getStringExtra("extra_panel_ble_uuid");
        // With no uuid in the Intent, the cached device's uuid is used; a device missing from the
        // cache leaves bleUuid null.
        if (bleUuid == null && TuyaUser.getDeviceInstance().getDev(devId) != null) {
            bleUuid = TuyaUser.getDeviceInstance().getDev(devId).getUuid();
        }
        // Stays -1 when the Intent carries no group id.
        groupId = extras.getLongExtra("extra_panel_group_id", -1);

        // c() runs inside the base constructor, so subclass fields assigned after super(), such as
        // device or group, are still null during this first build.
        c();
    }
    
    /**
     * Rebuilds the whole menu from the model on every call, so it serves the first load and later
     * refreshes after a rename or relink. The a() called here is always this class's private
     * filter, because a private method is not overridden by a subclass's a().
     */
    public void c() {
        menus = model.getMenus(context, devId, panelType, bleUuid);
        a();
        for (MenuBean menu : menus) {
            // The rename rows show the panel's current name.
            if (String.valueOf(R.id.action_rename).equals(menu.getTarget()) || String.valueOf(R.id.action_group_rename).equals(menu.getTarget())) {
                menu.setSubTitle(panelName);
            }
            if (String.valueOf(R.id.action_dev_from).equals(menu.getTarget())) {
                // The sharer's name is fetched only for the "from" row; the reply arrives later
                // through ShareInfoListener and handleMessage, so the view first shows that row as
                // the model built it.
                new ShareBusiness().b(devId, new ShareInfoListener(this));
            }
        }
        view.updateMenu(menus);
    }
    
    public void b() {
        // The screen's remove button: remove the device, or dismiss the group.
        select(R.id.action_remove);
    }
    
    public void d() {
        // The screen's reset button.
        select(R.id.action_reset);
    }
    
    @Override
    public boolean handleMessage(Message msg) {
        // Sets the sharer's name on every "from" row and redraws; any other message goes to
        // BasePresenter.
        if (msg.what == MSG_SHARE_INFO) {
            for (MenuBean menu : menus) {
                if (String.valueOf(R.id.action_dev_from).equals(menu.getTarget())) {
                    menu.setSubTitle(((ShareInfoBean) msg.obj).getName());
                }
            }
            view.updateMenu(menus);
            return true;
        }
        return super.handleMessage(msg);
    }
    
    private void a() {
        // A row shows only when the app has the screen that it opens.
        Iterator<MenuBean> rows = menus.iterator();
        while (rows.hasNext()) {
            // Each target must be a decimal row id, as the model builds them. Rows absent from
            // ROUTES, such as rename, are never removed here.
            int row = Integer.parseInt(rows.next().getTarget());
            String route = ROUTES.get(row);
            // A Bluetooth LE device's firmware check runs here, with no screen of its own.
            boolean here = row == R.id.action_check_update && bleUuid != null;
            // Example: a Bluetooth LE device whose firmware_check screen is not registered keeps
            // its check row, while a device without a uuid loses that row.
            if (route != null && !here && ActionRouter.getInstance().getActivityClass(route) == null) {
                rows.remove();
            }
        }
    }
    
    public void select(int itemId) {
        // Rows outside ROUTES do nothing here. The extras carry the device id under two keys, plus
        // the group id and the current name for the target screen.
        String route = ROUTES.get(itemId);
        if (route != null) {
            Bundle extras = new Bundle();
            extras.putString("extra_dev_id", devId);
            extras.putString("extra_panel_dev_id", devId);
            extras.putLong("extra_panel_group_id", groupId);
            extras.putString("extra_panel_name", panelName);
            ActionParams params = new ActionParams("navigation", route);
            params.setContext(context);
            params.put("extras", extras);
            ActionRouter.getInstance().dispatch(params);
        }
    }
}
