/*
 * Loads the conditions a device can trigger on and keeps them as ConditionBeanWrapper rows.
 * loadWrappers sends a request through the RequestTracker with a listener that rebuilds
 * wrapperList in place. The listener then reports the list, or an error code and message, through
 * the inherited resultSuccess and resultError under WHAT_CONDITIONS. When an existing condition is
 * passed, its expressions preselect an operator and value on the matching row. Fields and
 * buildWrappers are protected so a subclass and its listeners can reuse the same list and flow.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.scene.base.model.IConditionListModel;
import com.tuyasmart.stencil.bean.ConditionActionRespBean;
import com.tuyasmart.stencil.bean.ConditionBeanWrapper;
import com.tuyasmart.stencil.bean.ConditionReqBean;

import java.util.ArrayList;
import java.util.List;

public class ConditionListModelBase extends BaseModel implements IConditionListModel {
   /** The answer: msg.obj is the list, or a Result. */
   public static final int WHAT_CONDITIONS = 0x5c43;
   /**
    * Sends this model's requests and receives the onDestroy call; a subclass issues its own loads
    * through it too.
    */
   protected RequestTracker requestTracker = new RequestTracker();
   /**
    * One list instance for the model's lifetime; listeners clear and refill it, so earlier
    * references stay current.
    */
   protected List<ConditionBeanWrapper> wrapperList = new ArrayList<>();

   static {
      fixHelper.fixfunc(new int[]{20704, 20705, 20706, 20707, 20708, 20709});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   static void access$3900(ConditionListModelBase model, int what, Object result) {
      model.resultSuccess(what, result);
   }

   static void access$4200(ConditionListModelBase model, int what, String errorCode, String errorMsg) {
      model.resultError(what, errorCode, errorMsg);
   }

   static List access$4400(ArrayList actBeen, ConditionReqBean data) {
      return buildWrappersWithData(actBeen, data);
   }

   static void access$4500(ConditionListModelBase model, int what, Object result) {
      model.resultSuccess(what, result);
   }

   static void access$4600(ConditionListModelBase model, int what, String errorCode, String errorMsg) {
      model.resultError(what, errorCode, errorMsg);
   }

   public ConditionListModelBase(Context context, SafeHandler mHandler) {
      super(context, mHandler);
   }

   /**
    * Makes one unselected wrapper per bean in response order; a null input gives an empty list,
    * never null.
    */
   protected static List<ConditionBeanWrapper> buildWrappers(ArrayList<ConditionActionRespBean> actBeen) {
      List<ConditionBeanWrapper> actionBeanWrappers = new ArrayList<>();
      if (actBeen != null) {
         for (ConditionActionRespBean bean : actBeen) {
            actionBeanWrappers.add(new ConditionBeanWrapper(bean));
         }
      }
      return actionBeanWrappers;
   }

   /**
    * Each bean gets a wrapper even when no expression matches; only matched wrappers carry an
    * operator and chosen key.
    */
   private static List<ConditionBeanWrapper> buildWrappersWithData(ArrayList<ConditionActionRespBean> actBeen, ConditionReqBean data) {
      List<ConditionBeanWrapper> actionBeanWrappers = new ArrayList<>();
      if (actBeen != null) {
         for (ConditionActionRespBean bean : actBeen) {
            ConditionBeanWrapper wapper = new ConditionBeanWrapper(bean);
            // each expression holds the "$dp"-prefixed dp id, the operator and the chosen value
            for (List<Object> objects : data.getExpr()) {
               // Example: the expression ["$dp3", "==", 25] gives dp id "3", since every "$dp" is
               // removed, and a bean with id 3 then gets operator "==" and chosen key 25. Each
               // expression needs at least three elements.
               String dpId = String.valueOf(objects.get(0)).replace("$dp", "");
               if (TextUtils.equals(String.valueOf(bean.getId()), dpId)) {
                  wapper.setChoosedOperator(String.valueOf(objects.get(1)));
                  wapper.setChooseKey(objects.get(2));
                  // Stopping at the first match means a later expression for the same id is
                  // ignored.
                  break;
               }
            }
            actionBeanWrappers.add(wapper);
         }
      }
      return actionBeanWrappers;
   }

   @Override
   public void loadWrappers(String deviceId) {
      // Each call creates its own listener, so overlapping loads each replace the rows when their
      // replies come back.
      requestTracker.getDeviceConditions(deviceId, new ConditionListModelBase$1(this));
   }

   @Override
   public void loadWrappers(String deviceId, ConditionReqBean bean) {
      requestTracker.getDeviceConditions(deviceId, new ConditionListModelBase$2(this, bean));
   }

   @Override
   public List<ConditionBeanWrapper> getWrapperList() {
      return wrapperList;
   }

   @Override
   public ConditionBeanWrapper getWrapper(long id) {
      // Linear scan that returns the first wrapper with that id, or null when none matches or
      // nothing has loaded.
      for (ConditionBeanWrapper wrapper : wrapperList) {
         if (wrapper.getId() == id) {
            return wrapper;
         }
      }
      return null;
   }

   @Override
   public boolean removeWrapper(ConditionBeanWrapper actionBeanWrapper) {
      // Removes the first equal wrapper by its equals and reports whether one was present; nothing
      // is reported to the handler.
      return wrapperList.remove(actionBeanWrapper);
   }

   @Override
   public void onDestroy() {
      requestTracker.onDestroy();
   }
}
