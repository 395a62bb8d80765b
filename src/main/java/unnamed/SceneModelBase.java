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

import java.util.List;

/**
 * Base for scene models; subclasses supply the initial request and the task and condition wrapper
 * lists.
 */
public abstract class SceneModelBase extends BaseModel implements IBaseSceneModel {
   private boolean loaded = false;
   /**
    * These initializers run after BaseModel's constructor but before any subclass field is set, so
    * the create methods must not rely on subclass fields. They run in field order: request, tasks,
    * then conditions.
    */
   protected SceneReqBean sceneRequest = createSceneRequest();
   private RequestTracker requestTracker = new RequestTracker();
   private List<SceneDeviceTaskWapperBean> taskList = createTaskWrappers();
   private List<SceneDeviceConditionWapperBean> conditionList = createConditionWrappers();

   static {
      fixHelper.fixfunc(new int[]{20406, 20407, 20408, 20409, 20410, 20411, 20412, 20413, 20414, 20415, 20416, 20417,
              20418, 20419, 20420, 20421, 20422, 20423});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Bridges for the listener classes: success and error results pass through the inherited result
    * methods with the caller's what code.
    */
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
    * Called while this base class is still being constructed; see the field initializers above.
    */
   protected abstract SceneReqBean createSceneRequest();

   protected abstract List<SceneDeviceTaskWapperBean> createTaskWrappers();

   protected abstract List<SceneDeviceConditionWapperBean> createConditionWrappers();

   @Override
   public native void setSceneId(String sceneId);

   @Override
   public native void setSceneRequest(SceneReqBean sceneRequest);

   @Override
   public native String getSceneId();

   @Override
   public native String getName();

   @Override
   public native List<SceneTaskReqBean> getTaskRequests();

   @Override
   public native List<ConditionReqBean> getConditionRequests();

   @Override
   public native SceneReqBean getSceneRequest();

   @Override
   public native List<SceneDeviceTaskWapperBean> getTaskWrappers();

   @Override
   public native void addTaskWrapper(SceneDeviceTaskWapperBean taskWrapper);

   @Override
   public native void updateTaskWrapper(SceneDeviceTaskWapperBean taskWrapper);

   @Override
   public native void removeTaskWrapper(SceneDeviceTaskWapperBean taskWrapper);

   @Override
   public native List<SceneDeviceConditionWapperBean> getConditionWrappers();

   @Override
   public native void addConditionWrapper(SceneDeviceConditionWapperBean conditionWrapper);

   @Override
   public native void updateConditionWrapper(SceneDeviceConditionWapperBean conditionWrapper);

   @Override
   public native void removeConditionWrapper(SceneDeviceConditionWapperBean conditionWrapper);

   @Override
   public native void save();

   @Override
   public native boolean isLoaded();

   @Override
   public native void onDestroy();
}
