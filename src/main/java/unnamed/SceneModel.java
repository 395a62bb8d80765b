/*
 * Holds the scenes shown as run cards on the home screen and keeps their order. a() loads them
 * from the cloud through SceneDataCallback, which refills the list and posts the cards from b().
 * The other methods add, replace, remove and reorder entries by id in the same list, and c() hands
 * out that list itself.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.scene.base.model.ISceneModel;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.scene.SceneTaskViewBean;

import java.util.ArrayList;
import java.util.List;

public class SceneModel extends BaseModel implements ISceneModel {
    /** The loaded scenes' cards (msg.obj, a List of SceneTaskViewBean), or a load error. */
    public static final int WHAT_LIST = 0x5c01;

    private ArrayList<SceneReqBean> scenes = new ArrayList<>();
    private RequestTracker requester = new RequestTracker();

    static {
        fixHelper.fixfunc(new int[]{21262, 21263, 21264, 21265, 21266, 21267, 21268, 21269, 21270, 21271});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static ArrayList access$3900(SceneModel model) {
        return model.scenes;
    }

    static void access$4200(SceneModel model, int what, Object data) {
        model.resultSuccess(what, data);
    }

    static void access$4400(SceneModel model, int what, String errorCode, String errorMsg) {
        model.resultError(what, errorCode, errorMsg);
    }

    public SceneModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    private void a(SceneTaskViewBean task, SceneReqBean scene) {
        task.setScene(scene);
        task.setName(scene.getName());
    }

    public void a() {
        requester.getSceneList(new SceneDataCallback(this));
    }

    public void a(SceneReqBean scene) {
        // No check is made here for an entry with the same id.
        scenes.add(scene);
    }

    public void a(String id) {
        // Removes every scene with this id; id must not be null, since the call is made on it.
        scenes.removeIf(scene -> id.equals(scene.getId()));
    }

    public void a(List<SceneTaskViewBean> tasks) {
        // The scenes take the cards' order; scenes without a card keep theirs, after them.
        ArrayList<SceneReqBean> ordered = new ArrayList<>();
        for (SceneTaskViewBean task : tasks) {
            // Cards whose scene is not in the list are skipped. Example: scenes A, B, C and cards
            // C, A give the order C, A, B.
            if (scenes.contains(task.getScene())) {
                ordered.add(task.getScene());
            }
        }
        scenes.removeAll(ordered);
        ordered.addAll(scenes);
        scenes.clear();
        // Refilled in place, so a list that c() returned earlier shows the new order.
        scenes.addAll(ordered);
    }

    public List<SceneTaskViewBean> b() {
        // A card a scene that is switched on: a scene switched off does not run.
        List<SceneTaskViewBean> tasks = new ArrayList<>();
        for (SceneReqBean scene : scenes) {
            // Example: A on, B off and C on give cards for A and C only.
            if (scene.isEnabled()) {
                SceneTaskViewBean task = new SceneTaskViewBean();
                a(task, scene);
                tasks.add(task);
            }
        }
        return tasks;
    }

    public void b(SceneReqBean scene) {
        for (int i = 0; i < scenes.size(); i++) {
            // Every entry with the matching id is replaced; with no match nothing changes and the
            // scene is not added.
            if (scenes.get(i).getId().equals(scene.getId())) {
                scenes.set(i, scene);
            }
        }
    }

    public ArrayList<SceneReqBean> c() {
        return scenes;
    }

    public void c(SceneReqBean scene) {
        a(scene.getId());
    }

    @Override
    public void onDestroy() {
        requester.onDestroy();
    }

}
