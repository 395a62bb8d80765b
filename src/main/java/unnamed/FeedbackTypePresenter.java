/*
 * Lets the user pick a feedback subject. loadTypes asks ChooseFeedbackTypeModel for the subjects,
 * which come back as a handler message that handleMessage stores and shows. selectType passes the
 * chosen subject's hdId and hdType as extras to the "feedback_add" navigation target, where
 * FeedbackPresenter reads them, and then finishes this Activity.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.personal.base.model.IChooseFeedbackTypeModel;
import com.tuya.smart.personal.base.model.IChooseFeedbackTypeView;
import com.tuyasmart.stencil.bean.FeedbackTypeViewBean;

import java.util.ArrayList;

public class FeedbackTypePresenter extends BasePresenter {
    private final Context context;
    private final IChooseFeedbackTypeModel model;
    /**
     * Null until the first message arrives.
     */
    private ArrayList<FeedbackTypeViewBean> typeList;
    private final IChooseFeedbackTypeView view;

    static {
        fixHelper.fixfunc(new int[]{14778, 14779, 14780, 14781});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FeedbackTypePresenter(Context context, IChooseFeedbackTypeView view) {
        this.context = context;
        this.view = view;
        this.model = new ChooseFeedbackTypeModel(context, mHandler);
    }

    public void loadTypes() {
        model.loadTypes();
    }

    /**
     * i indexes the list last delivered by handleMessage, so calling this before the types load,
     * or with an index outside that list, throws. The context must be an Activity for the final
     * cast.
     */
    public void selectType(int i) {
        // The chosen subject opens the screen that writes the feedback, in place of this one.
        FeedbackTypeViewBean type = typeList.get(i);
        Bundle extras = new Bundle();
        extras.putString("hdId", type.getHdId());
        extras.putInt("hdType", type.getHdType());
        ActionParams params = new ActionParams("navigation", "feedback_add");
        params.setContext(context);
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
        ((Activity) context).finish();
    }

    @Override
    public boolean handleMessage(Message message) {
        // Every message is taken as the type list; a later message replaces the list that
        // selectType indexes.
        typeList = (ArrayList<FeedbackTypeViewBean>) message.obj;
        view.updateTypes(typeList);
        return true;
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }
}
