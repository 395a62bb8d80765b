/*
 * Loads the actions a device can perform and keeps them as ActionBeanWrapper rows. Each
 * loadActions call sends one request through a RequestTracker with a fresh listener. That listener
 * refills actionList in place and posts either the list or an error Result, under WHAT_ACTIONS, to
 * the handler given at construction. getActionList, getAction and removeAction all read or change
 * that one list, so their results depend on which reply arrived last. onDestroy passes teardown to
 * the tracker.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.scene.base.model.IActionListModel;
import com.tuyasmart.stencil.bean.ActRespBean;
import com.tuyasmart.stencil.bean.ActionBeanWrapper;
import com.tuyasmart.stencil.bean.SceneTaskReqBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActionListModelImpl extends BaseModel implements IActionListModel {
   /** The answer: msg.obj is the list, or a Result. */
   public static final int WHAT_ACTIONS = 0x5c42;
   /**
    * Sends every request this model makes and receives the onDestroy call.
    */
   private RequestTracker requestTracker = new RequestTracker();
   /**
    * One list instance for the model's lifetime: listeners clear and refill it rather than
    * replacing it, so references handed out earlier see later loads.
    */
   private List<ActionBeanWrapper> actionList = new ArrayList<>();

   static {
      fixHelper.fixfunc(new int[]{19988, 19989, 19990, 19991, 19992, 19993});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * The access$ methods give the listener classes reach to this class's private helpers, its list
    * and the inherited handler; the four handler accessors return the same field.
    */
   static List access$3900(ArrayList actBeen) {
      return buildActionWrappers(actBeen);
   }

   static List access$4200(ArrayList actBeen, SceneTaskReqBean data) {
      return buildActionWrappersWithData(actBeen, data);
   }

   static List access$4400(ActionListModelImpl model) {
      return model.actionList;
   }

   static SafeHandler access$4500(ActionListModelImpl model) {
      return model.mHandler;
   }

   static SafeHandler access$4600(ActionListModelImpl model) {
      return model.mHandler;
   }

   static SafeHandler access$4700(ActionListModelImpl model) {
      return model.mHandler;
   }

   static SafeHandler access$4800(ActionListModelImpl model) {
      return model.mHandler;
   }

   public ActionListModelImpl(Context context, SafeHandler mHandler) {
      super(context, mHandler);
   }

   @Override
   public List<ActionBeanWrapper> getActionList() {
      return actionList;
   }

   /**
    * Wraps each bean in response order with nothing preselected; a null input gives an empty list,
    * never null.
    */
   private static List<ActionBeanWrapper> buildActionWrappers(ArrayList<ActRespBean> actBeen) {
      List<ActionBeanWrapper> actionBeanWrappers = new ArrayList<>();
      if (actBeen != null) {
         for (ActRespBean bean : actBeen) {
            actionBeanWrappers.add(new ActionBeanWrapper(bean));
         }
      }
      return actionBeanWrappers;
   }

   private static List<ActionBeanWrapper> buildActionWrappersWithData(ArrayList<ActRespBean> actBeen, SceneTaskReqBean data) {
      List<ActionBeanWrapper> actionBeanWrappers = new ArrayList<>();
      if (actBeen != null) {
         // executor properties are keyed by dp id
         Map<String, Object> executorProperty = data.getExecutorProperty();
         for (ActRespBean bean : actBeen) {
            ActionBeanWrapper wapper = new ActionBeanWrapper(bean);
            // Example: a bean with dp id 4 is looked up under key "4". If the map holds {"4":
            // true}, the wrapper's chosen key becomes true; a missing key or a null value leaves
            // it unset.
            Object choose = executorProperty.get(String.valueOf(bean.getDpId()));
            if (choose != null) {
               wapper.setChooseKey(choose);
            }
            actionBeanWrappers.add(wapper);
         }
      }
      return actionBeanWrappers;
   }

   @Override
   public void loadActions(String deviceId) {
      // Each call makes its own listener, so overlapping loads each clear and refill the list as
      // their replies arrive, and the last reply processed decides the rows.
      requestTracker.getDeviceActions(deviceId, new ActionListModelImpl$1(this));
   }

   @Override
   public void loadActions(String deviceId, SceneTaskReqBean bean) {
      requestTracker.getDeviceActions(deviceId, new ActionListModelImpl$2(this, bean));
   }

   @Override
   public ActionBeanWrapper getAction(int id) {
      for (ActionBeanWrapper wrapper : actionList) {
         if (wrapper.getActRespBean().getDpId() == id) {
            return wrapper;
         }
      }
      return null;
   }

   @Override
   public boolean removeAction(ActionBeanWrapper wrapper) {
      // Removes the first row equal to wrapper by its equals and returns whether one was found;
      // nothing is posted to the handler.
      return actionList.remove(wrapper);
   }

   @Override
   public void onDestroy() {
      requestTracker.onDestroy();
   }
}
