/*
 * Base for the presenters of the scene device picker: it builds the model through the subclass's
 * a(), starts loading at once, and turns the model's device message into view calls. Subclasses
 * supply the model and decide what a tapped device id does through a(String).
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.scene.base.model.ISceneDeviceListModel;
import com.tuya.smart.scene.base.view.ISceneDeviceListView;

/** Lists the devices of the model that a() gives, as soon as it is made; a tap goes to a(devId). */
public abstract class SceneDeviceBasePresenter extends BasePresenter {
    protected final Context context;
    protected final ISceneDeviceListView view;
    protected final ISceneDeviceListModel model;

    public SceneDeviceBasePresenter(Context context, ISceneDeviceListView view) {
        super(context);
        this.context = context;
        this.view = view;
        // a() runs inside this constructor, before a subclass's own field initializers, so it must
        // not depend on subclass fields. load() is called straight away, so a list may be on its
        // way before the constructor returns.
        model = a();
        model.load();
    }

    abstract ISceneDeviceListModel a();

    public abstract void a(String devId);

    @Override
    public boolean handleMessage(Message msg) {
        // Only the device-list message is handled here; every other message goes to BasePresenter.
        if (msg.what != SceneDeviceListBaseModel.WHAT_DEVICES) {
            return super.handleMessage(msg);
        }
        view.hideLoading();
        // A Result in the message means the load failed. Its error is shown as a toast and the
        // list views are left as they were.
        if (msg.obj instanceof Result) {
            view.showToast(((Result) msg.obj).getError());
        } else if (model.getDevices().isEmpty()) {
            view.showEmpty();
        } else {
            view.updateDeviceList(model.getDevices());
        }
        return true;
    }

    /** Opens a screen of the scene module by its route. */
    static void open(Context context, String route, Bundle extras) {
        // The route goes to the router as a "navigation" action, with the bundle under "extras"
        // for the opened screen to read.
        ActionParams params = new ActionParams("navigation", route);
        params.setContext(context);
        params.put("extras", extras);
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    public void onDestroy() {
        // The model is destroyed before the base presenter, so it stops sending results first.
        model.onDestroy();
        super.onDestroy();
    }
}
