/*
 * Home tab that shows scenes as cards in a two-column grid, with an extra card for adding a scene
 * at the end. Data comes from SceneHomeModel through the fragment's SafeHandler: WHAT_LIST
 * messages redraw the cards and WHAT_RUN_END messages report a finished run. A scene-list
 * modification event is passed on to the model. The views are set up in onCreateView, and the
 * handler, model and bus registration in onActivityCreated, all torn down in onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.scene.base.adapter.HomeSceneAdapter;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.base.fragment.BaseFragment;
import com.tuyasmart.stencil.bean.scene.SceneTaskViewBean;
import com.tuyasmart.stencil.event.SceneListModifyEvent;
import com.tuyasmart.stencil.event.type.SceneListModifyEventModel;

import java.util.ArrayList;
import java.util.List;

/** The home screen's scenes tab: a card a scene (a tap runs it) and a card that adds one. */
public class SceneFragment extends BaseFragment implements SceneListModifyEvent, Handler.Callback {
    private HomeSceneAdapter adapter;
    private SafeHandler handler;
    private SceneHomeModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scenes, container, false);
        RecyclerView cards = view.findViewById(R.id.scene_cards);
        cards.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new HomeSceneAdapter();
        adapter.addDelegate(new SceneTaskItemDelegate());
        adapter.addDelegate(new SceneTaskItemHelperDelegate());
        // Every card, whether a scene or the add card, reaches onCardClick as a SceneTaskViewBean.
        adapter.setListener((holder, item) -> onCardClick(holder, (SceneTaskViewBean) item));
        cards.setAdapter(adapter);
        view.findViewById(R.id.scene_all).setOnClickListener(v -> open("scene_list"));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler and model are created only here, after the views exist, so no message can
        // arrive before the adapter is set.
        handler = new SafeHandler(this);
        model = new SceneHomeModel(getActivity(), handler);
        TuyaSdk.getEventBus().register(this);
        // The device cache hears the devices' reports, which a run waits for.
        TuyaUser.getDeviceInstance().queryDevList(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
        model.b();
    }

    private void onCardClick(HomeSceneAdapter.ViewHolder holder, SceneTaskViewBean item) {
        // The add card opens the create screen instead of running anything.
        if (item.isHelper()) {
            open("scene_create");
        } else if (!model.a()) {
            model.a(item.getScene());
            model.a(holder);
        }
    }

    private void open(String route) {
        ActionParams params = new ActionParams("navigation", route);
        params.setContext(getActivity());
        ActionRouter.getInstance().dispatch(params);
    }

    @Override
    public void onEvent(SceneListModifyEventModel event) {
        model.a(event);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        // Any Result shows as a toast, whatever the message's what value.
        if (msg.obj instanceof Result) {
            Toast.makeText(getActivity(), ((Result) msg.obj).getError(), Toast.LENGTH_SHORT).show();
        } else if (msg.what == SceneModel.WHAT_LIST) {
            // The list is copied so that the add card does not go into the list the model sent.
            // For example, three scenes give four cards, with the add card last.
            List<SceneTaskViewBean> cards = new ArrayList<>((List<SceneTaskViewBean>) msg.obj);
            SceneTaskViewBean add = new SceneTaskViewBean();
            add.setName(getString(R.string.scene_add));
            add.setHelper(true);
            cards.add(add);
            adapter.setData(cards);
        } else if (msg.what == SceneHomeModel.WHAT_RUN_END) {
            SceneTaskExecutor.TaskState state = (SceneTaskExecutor.TaskState) msg.obj;
            // A finished run is reported only when state.f() is true, as the state's name followed
            // by g().
            if (state.f()) {
                Toast.makeText(getActivity(), state.name() + ": " + state.g(), Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops scene-list events from reaching a model that is being
        // destroyed.
        TuyaSdk.getEventBus().unregister(this);
        handler.destroy();
        model.onDestroy();
        super.onDestroyView();
    }
}
