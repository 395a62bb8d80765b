/*
 * Keeps the scene list for the scene management screen and turns it into rows. load() asks the
 * cloud through SceneListCallback, which refills the scenes and posts WHAT_LIST. getItems builds
 * fresh rows with name, flag and device status. toggle finds the row's scene by id and asks the
 * cloud to flip it, and the answer comes back as WHAT_ENABLED through SceneEnabledCallback. The
 * access$ methods give those callbacks the handler and the list.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.scene.base.model.ISceneListModel;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.ArrayList;
import java.util.List;

public class SceneListModel extends BaseModel implements ISceneListModel {
    /** The loaded rows (msg.obj, a List of SceneListItem), or a load error. */
    public static final int WHAT_LIST = 0x5c11;
    /** A scene was switched (msg.obj, Boolean), or the switch was refused. */
    public static final int WHAT_ENABLED = 0x5c12;

    private RequestTracker requester = new RequestTracker();
    /**
     * Filled only by SceneListCallback; rows and lookups all read from here.
     */
    private ArrayList<SceneReqBean> scenes = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{20973, 20974, 20975, 20976, 20977, 20978, 20979, 20980});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static SafeHandler access$3900(SceneListModel model) {
        return model.mHandler;
    }

    static ArrayList access$4200(SceneListModel model) {
        return model.scenes;
    }

    static SafeHandler access$4400(SceneListModel model) {
        return model.mHandler;
    }

    static SafeHandler access$4500(SceneListModel model) {
        return model.mHandler;
    }

    static SafeHandler access$4600(SceneListModel model) {
        return model.mHandler;
    }

    public SceneListModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    /**
     * Returns -1 without actions, 0 if any device is online, 1 if devices are only offline,
     * 2 if devices are only removed, otherwise 3.
     */
    public static int checkDeviceStatus(SceneReqBean info) {
        // Stays 3 when offline and removed devices mix with none online.
        int status = 3;
        if (info != null && info.getActions() != null && !info.getActions().isEmpty()) {
            boolean canExecute = false;
            boolean removed = false;
            boolean offline = false;
            for (SceneTaskReqBean actionsBean : info.getActions()) {
                // Each action's device is looked up by its entity id, and a null answer counts as
                // removed.
                DeviceBean devInfo = TuyaUser.getDeviceInstance().getDev(actionsBean.getEntityId());
                if (devInfo == null) {
                    removed = true;
                } else if (devInfo.getIsOnline()) {
                    canExecute = true;
                } else {
                    offline = true;
                }
            }

            // Example: actions on an online device and a removed one give 0; two actions on one
            // removed device give 2.
            if (canExecute) {
                status = 0;
            } else if (offline) {
                if (!removed) {
                    status = 1;
                }
            } else if (removed) {
                status = 2;
            }
        } else {
            // A null scene, or one without actions, yields -1.
            status = -1;
        }

        return status;
    }

    private void a(SceneListItem item, SceneReqBean scene) {
        item.setSceneId(scene.getId());
        item.setName(scene.getName());
        item.setEnabled(scene.isEnabled());
        // The status is worked out anew for each row from the device list as it is at this moment.
        item.setStatus(checkDeviceStatus(scene));
    }

    private void b(SceneListItem item, SceneReqBean scene) {
        // Asks the cloud to switch the scene the other way; the rows follow the cloud's answer.
        requester.enableScene(scene.getId(), !item.isEnabled(), new SceneEnabledCallback(this));
    }

    @Override
    public SceneReqBean getScene(SceneListItem item) {
        for (SceneReqBean scene : scenes) {
            // Matches on the scene's id and returns the first scene that has it; returns null when
            // the row's id is not in the list.
            if (scene.getId().equals(item.getSceneId())) {
                return scene;
            }
        }
        return null;
    }

    @Override
    public void load() {
        requester.getSceneList(new SceneListCallback(this));
    }

    @Override
    public List<SceneListItem> getItems() {
        List<SceneListItem> items = new ArrayList<>();
        for (SceneReqBean scene : scenes) {
            SceneListItem item = new SceneListItem();
            a(item, scene);
            items.add(item);
        }
        return items;
    }

    @Override
    public void toggle(SceneListItem item) {
        SceneReqBean scene = getScene(item);
        // A row whose scene is no longer loaded is ignored, and no request goes out.
        if (scene != null) {
            b(item, scene);
        }
    }

    @Override
    public int getDeviceStatus(SceneListItem item) {
        // A row with no matching scene gets -1, the same result as a scene without actions.
        return checkDeviceStatus(getScene(item));
    }

    @Override
    public void onDestroy() {
        requester.onDestroy();
    }
}
