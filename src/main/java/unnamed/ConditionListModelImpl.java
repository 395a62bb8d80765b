/*
 * Loads environment conditions rather than device ones, reusing the base class's wrapper list,
 * request tracker and result reporting. loadConditions picks the plain listener when no condition
 * is given, or the matching listener when one is being edited. It remembers its argument so
 * refresh can repeat the same load. The matching builder here pairs expressions by entity sub id
 * instead of by dp id, and it also copies the condition's entity onto matched rows.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.scene.base.model.IConditionListModel;
import com.tuyasmart.stencil.bean.ConditionActionRespBean;
import com.tuyasmart.stencil.bean.ConditionBeanWrapper;
import com.tuyasmart.stencil.bean.ConditionReqBean;

import java.util.ArrayList;
import java.util.List;

public class ConditionListModelImpl extends ConditionListModelBase implements IConditionListModel {
   /**
    * The last argument given to loadConditions, possibly null; refresh replays it.
    */
   private ConditionReqBean request;

   static {
      fixHelper.fixfunc(new int[]{20288, 20289, 20290});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * These access$ methods let this class's listeners reach its private builder and the inherited
    * result methods.
    */
   static List access$3900(ArrayList actBeen, ConditionReqBean data) {
      return buildConditionWrappers(actBeen, data);
   }

   static void access$4200(ConditionListModelImpl model, int what, Object result) {
      model.resultSuccess(what, result);
   }

   static void access$4400(ConditionListModelImpl model, int what, String errorCode, String errorMsg) {
      model.resultError(what, errorCode, errorMsg);
   }

   static void access$4500(ConditionListModelImpl model, int what, Object result) {
      model.resultSuccess(what, result);
   }

   static void access$4600(ConditionListModelImpl model, int what, String errorCode, String errorMsg) {
      model.resultError(what, errorCode, errorMsg);
   }

   public ConditionListModelImpl(Context context, SafeHandler mHandler) {
      super(context, mHandler);
   }

   private static List<ConditionBeanWrapper> buildConditionWrappers(ArrayList<ConditionActionRespBean> actBeen, ConditionReqBean data) {
      List<ConditionBeanWrapper> actionBeanWrappers = new ArrayList<>();
      if (actBeen != null) {
         for (ConditionActionRespBean bean : actBeen) {
            ConditionBeanWrapper wapper = new ConditionBeanWrapper(bean);
            // each expression holds the "$"-prefixed sub id, the operator and the chosen value
            for (List<Object> objects : data.getExpr()) {
               // Example: the expression ["$7", ">", 30] becomes "7", since every "$" is stripped.
               // A bean whose entity sub id is 7 then gets the condition's entity id and name,
               // operator ">" and chosen key 30. Non-matching expressions are skipped, and the
               // first match ends the search.
               String sub = String.valueOf(objects.get(0)).replace("$", "");
               if (!TextUtils.equals(String.valueOf(bean.getEntitySubId()), sub)) {
                  continue;
               }
               wapper.setEntityId(data.getEntityId());
               wapper.setEntityName(data.getEntityName());
               wapper.setChoosedOperator(String.valueOf(objects.get(1)));
               wapper.setChooseKey(objects.get(2));
               break;
            }
            // Wrappers are added whether or not an expression matched, so the row count always
            // equals the bean count.
            actionBeanWrappers.add(wapper);
         }
      }
      return actionBeanWrappers;
   }

   public void loadConditions(ConditionReqBean conditionBean) {
      // A place's weather values; with a condition, its operators, values and place chosen.
      request = conditionBean;
      // A null condition selects the listener that sets no operator or value; the request sent is
      // the same either way.
      if (conditionBean == null) {
         requestTracker.getEnvConditions(new ConditionListModelImpl$1(this));
      } else {
         requestTracker.getEnvConditions(new ConditionListModelImpl$2(this, conditionBean));
      }
   }

   public void refresh() {
      // Uses the remembered request, so a refresh before any load passes null and takes the plain
      // path.
      loadConditions(request);
   }

   @Override
   public void onDestroy() {
      // Only the base teardown runs, which passes onDestroy to the shared tracker.
      super.onDestroy();
   }
}
