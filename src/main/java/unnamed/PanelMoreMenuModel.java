/*
 * Builds the rows of the panel "more" menu from the SDK's cached device list. getMenus picks one
 * of four layouts. Each layout is made of sections of IMenuBean rows, which MenuBeanUtils turns
 * into the flat MenuBean list the presenters show. Every row's target is a layout id written as a
 * decimal string, which the presenters compare and parse. Voice-assistant rows join the first
 * section only when VoiceAssistantUtils reports support for the device.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.panel.R;
import com.tuya.smart.panel.base.model.IPanelMoreModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

public class PanelMoreMenuModel extends BaseModel implements IPanelMoreModel {
    static {
        fixHelper.fixfunc(new int[]{26670, 26671});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PanelMoreMenuModel(Context context) {
        super(context);
    }

    @Override
    public List<MenuBean> getMenus(Context context, String devId, int panelType, String bleUuid) {
        // 2: a group's; 3: a device shared with the user; else a device's, offering a new group when
        // the account has another device of its product.
        DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(devId);
        // A device missing from the cache gets an empty name and skips both the shared check and
        // the new-group check.
        String panelName = deviceBean == null ? "" : deviceBean.getName();
        if (panelType == 2) {
            return buildGroupMenus(context, devId, panelName);
        }
        // Example: panelType -1 for a cached device marked as shared lands here, and so does
        // panelType 3 even when the device is not cached.
        if (panelType == 3 || deviceBean != null && deviceBean.getIsShare()) {
            // The sharer is null at build time; BasePanelMorePresenter fills the "from" row later
            // with the sharer's name.
            return buildSharedMenus(devId, null);
        }
        for (DeviceBean other : TuyaUser.getDeviceInstance().getDevList()) {
            // The != compares references, which skips the very bean that getDev returned. The scan
            // stops at the first match: two cached devices of one product give the group layout,
            // and a lone device gets the plain one.
            if (deviceBean != null && other != deviceBean && other.getProductId().equals(deviceBean.getProductId())) {
                return buildPanelMenusWithGroup(context, devId, panelName);
            }
        }
        return buildPanelMenus(context, devId, panelName);
    }
    
    @Override
    public void onDestroy() {
        // Holds nothing to release.
    }
    
    private static void addEchoItem(ArrayList<IMenuBean> opMenu) {
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.menu_title_echo), "1", String.valueOf(R.id.action_echo)));
    }

    /**
     * Two sections: actions (rename, share, info, then any voice-assistant rows) and settings
     * (feedback and firmware check).
     */
    private static List<MenuBean> buildPanelMenus(Context context, String devId, String panelName) {
        ArrayList<IMenuBean> opMenu = new ArrayList<>();
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.rename_device), panelName, "1", String.valueOf(R.id.action_rename)));
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.menu_title_share), "1", String.valueOf(R.id.action_share)));
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.ty_equipment_information), "1", String.valueOf(R.id.action_dev_info)));
        // Looks the device up again instead of taking a bean, and passes a null bean on to the
        // support checks as it is.
        DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(devId);
        addCapabilityItems(context, deviceBean, opMenu);
        ArrayList<IMenuBean> setMenu = new ArrayList<>();
        setMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.feedback_title), "1", String.valueOf(R.id.action_feedback)));
        // The presenter may still drop this row when the firmware screen is not registered and the
        // device has no Bluetooth LE uuid.
        setMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.check_update), "1", String.valueOf(R.id.action_check_update)));

        ArrayList<ArrayList<IMenuBean>> resMenus = new ArrayList<>();
        resMenus.add(opMenu);
        resMenus.add(setMenu);
        return MenuBeanUtils.toMenuBeans(resMenus);
    }

    /**
     * One section holding only the sharer row and feedback, with no rename, share, info or update
     * rows.
     */
    private static List<MenuBean> buildSharedMenus(String devId, String devfrom) {
        ArrayList<IMenuBean> opMenu = new ArrayList<>();
        // Rows built with four arguments pass a name as the second value, as rename rows do with
        // panelName; the third value is "1" in every row except this one, which uses "0".
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.ty_share_beshared), devfrom, "0", String.valueOf(R.id.action_dev_from)));
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.feedback_title), null, "1", String.valueOf(R.id.action_feedback)));

        ArrayList<ArrayList<IMenuBean>> resMenus = new ArrayList<>();
        resMenus.add(opMenu);
        return MenuBeanUtils.toMenuBeans(resMenus);
    }

    /**
     * The same layout as buildPanelMenus, with a create-group row after device info and before the
     * voice-assistant rows.
     */
    private static List<MenuBean> buildPanelMenusWithGroup(Context context, String devId, String panelName) {
        ArrayList<IMenuBean> opMenu = new ArrayList<>();
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.rename_device), panelName, "1", String.valueOf(R.id.action_rename)));
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.menu_title_share), "1", String.valueOf(R.id.action_share)));
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.ty_equipment_information), "1", String.valueOf(R.id.action_dev_info)));
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.group_create), "1", String.valueOf(R.id.action_add_group)));

        DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(devId);
        addCapabilityItems(context, deviceBean, opMenu);

        ArrayList<IMenuBean> setMenu = new ArrayList<>();
        setMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.feedback_title), "1", String.valueOf(R.id.action_feedback)));
        setMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.check_update), "1", String.valueOf(R.id.action_check_update)));

        ArrayList<ArrayList<IMenuBean>> resMenus = new ArrayList<>();
        resMenus.add(opMenu);
        resMenus.add(setMenu);
        return MenuBeanUtils.toMenuBeans(resMenus);
    }

    /**
     * Group layout: rename and edit-devices rows, voice-assistant rows checked against devId's
     * bean, and a settings section with feedback only.
     */
    private static List<MenuBean> buildGroupMenus(Context context, String devId, String panelName) {
        ArrayList<IMenuBean> opMenu = new ArrayList<>();
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.group_rename), panelName, "1", String.valueOf(R.id.action_group_rename)));
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.group_edit_devices), "1", String.valueOf(R.id.action_edit_group)));

        DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(devId);
        addCapabilityItems(context, deviceBean, opMenu);

        ArrayList<IMenuBean> setMenu = new ArrayList<>();
        setMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.feedback_title), "1", String.valueOf(R.id.action_feedback)));

        ArrayList<ArrayList<IMenuBean>> resMenus = new ArrayList<>();
        resMenus.add(opMenu);
        resMenus.add(setMenu);
        return MenuBeanUtils.toMenuBeans(resMenus);
    }


    /**
     * Echo is checked before Google Home, so when both apply, the Echo row comes first.
     */
    private static void addCapabilityItems(Context context, DeviceBean deviceBean, ArrayList<IMenuBean> opMenu) {
        if (VoiceAssistantUtils.supportEcho(context, deviceBean)) {
            addEchoItem(opMenu);
        }
        if (VoiceAssistantUtils.supportGoogleHome(context, deviceBean)) {
            addGoogleHomeItem(opMenu);
        }
    }

    private static void addGoogleHomeItem(ArrayList<IMenuBean> opMenu) {
        opMenu.add(new IMenuBean(TuyaSdk.getApplication().getString(R.string.menu_title_gh), "1", String.valueOf(R.id.action_google_home)));
    }
}
