/*
 * Holds one scene being edited: its request bean plus editable lists of action and condition rows,
 * loaded and saved through a RequestTracker. setSceneId fetches a scene whose reply goes to
 * setSceneRequest, which rebuilds both row lists from the bean. The add, update and remove methods
 * then edit those lists, and save turns the current rows back into a request. Results reach the
 * handler given at construction under WHAT_LOAD and WHAT_SAVE. Subclasses supply the starting bean
 * and the two list instances.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.scene.base.model.IBaseSceneModel;
import com.tuyasmart.stencil.bean.ConditionReqBean;
import com.tuyasmart.stencil.bean.SceneDeviceConditionWapperBean;
import com.tuyasmart.stencil.bean.SceneDeviceTaskWapperBean;
import com.tuyasmart.stencil.bean.SceneReqBean;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.ArrayList;
import java.util.List;

public abstract class SceneModelBase extends BaseModel implements IBaseSceneModel {
   /** The scene loaded (msg.obj, its SceneReqBean), or the load failed. */
   public static final int WHAT_LOAD = 0x5c31;
   /** The scene saved (msg.obj, its SceneReqBean), or the cloud refused it. */
   public static final int WHAT_SAVE = 0x5c32;
   /**
    * Set to true only in setSceneRequest; nothing here sets it back to false.
    */
   private boolean loaded = false;
   /**
    * These field initializers call abstract methods while the base constructor runs, before a
    * subclass's own fields are set, so the factories must not depend on subclass state.
    */
   protected SceneReqBean sceneRequest = createSceneRequest();
   private RequestTracker requestTracker = new RequestTracker();
   /**
    * The row lists are used as given and changed in place with clear, add, set and remove, so the
    * factories must return modifiable lists.
    */
   private List<SceneDeviceTaskWapperBean> taskList = createTaskWrappers();
   private List<SceneDeviceConditionWapperBean> conditionList = createConditionWrappers();

   static {
      fixHelper.fixfunc(new int[]{20406, 20407, 20408, 20409, 20410, 20411, 20412, 20413, 20414, 20415, 20416, 20417,
              20418, 20419, 20420, 20421, 20422, 20423});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   static void access$3900(SceneModelBase model, int what, Object result) {
      model.resultSuccess(what, result);
   }

   static void access$4200(SceneModelBase model, int what, String errorCode, String errorMsg) {
      model.resultError(what, errorCode, errorMsg);
   }

   static void access$4400(SceneModelBase model, int what, Object result) {
      model.resultSuccess(what, result);
   }

   static void access$4500(SceneModelBase model, int what, String errorCode, String errorMsg) {
      model.resultError(what, errorCode, errorMsg);
   }

   static void access$4600(SceneModelBase model, int what, Object result) {
      model.resultSuccess(what, result);
   }

   static void access$4700(SceneModelBase model, int what, String errorCode, String errorMsg) {
      model.resultError(what, errorCode, errorMsg);
   }

   public SceneModelBase(Context context, SafeHandler mHandler) {
      super(context, mHandler);
   }

   /**
    * Must return non-null, because save, getName and getSceneId read the bean without a null
    * check.
    */
   protected abstract SceneReqBean createSceneRequest();

   protected abstract List<SceneDeviceTaskWapperBean> createTaskWrappers();

   protected abstract List<SceneDeviceConditionWapperBean> createConditionWrappers();

   @Override
   public void setSceneId(String sceneId) {
      // Nothing changes until the reply arrives; on success the scene and rows are replaced and
      // WHAT_LOAD is reported.
      requestTracker.getSceneDetail(sceneId, new SceneModelBase$3(this));
   }

   @Override
   public void setSceneRequest(SceneReqBean sceneRequest) {
      // The scene as the cloud keeps it: the rows start again from it.
      this.sceneRequest = sceneRequest;
      taskList.clear();
      // A scene with null actions or null conditions leaves that row list empty instead of
      // failing; sceneRequest itself must be non-null.
      if (sceneRequest.getActions() != null) {
         for (SceneTaskReqBean task : sceneRequest.getActions()) {
            taskList.add(new SceneDeviceTaskWapperBean(task));
         }
      }
      conditionList.clear();
      if (sceneRequest.getConditions() != null) {
         for (ConditionReqBean condition : sceneRequest.getConditions()) {
            conditionList.add(new SceneDeviceConditionWapperBean(condition));
         }
      }
      loaded = true;
   }

   @Override
   public String getSceneId() {
      return sceneRequest.getId();
   }

   @Override
   public String getName() {
      return sceneRequest.getName();
   }

   @Override
   public List<SceneTaskReqBean> getTaskRequests() {
      // Builds a new list on each call from the rows' current tasks, in row order; adding to it
      // does not change the rows.
      List<SceneTaskReqBean> tasks = new ArrayList<>();
      for (SceneDeviceTaskWapperBean wrapper : taskList) {
         tasks.add(wrapper.getTask());
      }
      return tasks;
   }

   @Override
   public List<ConditionReqBean> getConditionRequests() {
      List<ConditionReqBean> conditions = new ArrayList<>();
      for (SceneDeviceConditionWapperBean wrapper : conditionList) {
         conditions.add(wrapper.getCondition());
      }
      return conditions;
   }

   @Override
   public SceneReqBean getSceneRequest() {
      return sceneRequest;
   }

   @Override
   public List<SceneDeviceTaskWapperBean> getTaskWrappers() {
      return taskList;
   }

   @Override
   public void addTaskWrapper(SceneDeviceTaskWapperBean taskWrapper) {
      taskList.add(taskWrapper);
   }

   @Override
   public void updateTaskWrapper(SceneDeviceTaskWapperBean taskWrapper) {
      // Replaces the row of the same device.
      int index = taskList.indexOf(taskWrapper);
      if (index >= 0) {
         taskList.set(index, taskWrapper);
      }
   }

   @Override
   public void removeTaskWrapper(SceneDeviceTaskWapperBean taskWrapper) {
      taskList.remove(taskWrapper);
   }

   @Override
   public List<SceneDeviceConditionWapperBean> getConditionWrappers() {
      return conditionList;
   }

   @Override
   public void addConditionWrapper(SceneDeviceConditionWapperBean conditionWrapper) {
      conditionList.add(conditionWrapper);
   }

   @Override
   public void updateConditionWrapper(SceneDeviceConditionWapperBean conditionWrapper) {
      int index = conditionList.indexOf(conditionWrapper);
      if (index >= 0) {
         conditionList.set(index, conditionWrapper);
      }
   }

   @Override
   public void removeConditionWrapper(SceneDeviceConditionWapperBean conditionWrapper) {
      conditionList.remove(conditionWrapper);
   }

   @Override
   public void save() {
      // A scene without an id is new: it is added, any other modified.
      SceneReqBean scene = new SceneReqBean();
      scene.setEnabled(sceneRequest.isEnabled());
      scene.setConditions(getConditionRequests());
      scene.setActions(getTaskRequests());
      SceneRequest request = new SceneRequest();
      request.a(sceneRequest.getName());
      request.b(sceneRequest.getId());
      request.a(scene);
      // A null id selects add, whose reply adopts the returned scene and its id; any other id
      // selects modify, whose reply writes the rows into the held scene.
      if (sceneRequest.getId() == null) {
         requestTracker.addScene(request, new SceneModelBase$2(this));
      } else {
         requestTracker.modifyScene(request, new SceneModelBase$1(this));
      }
   }

   @Override
   public boolean isLoaded() {
      return loaded;
   }

   @Override
   public void onDestroy() {
      // Passes teardown to the tracker that carries the load and save requests.
      requestTracker.onDestroy();
   }
}
