/*
 * Shows the "me" tab: a header with the account's title and subtitle, and a list of menu rows
 * supplied by a presenter. The views are built in onCreateView, but the presenter is created only
 * in onActivityCreated, where it first builds the menu. onResume then asks it to reload the
 * account each time the tab comes back. The presenter fills the screen through updateUserInfo and
 * updateMenus, and list taps go back to it by position.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.personal.base.view.IPersonalCenterView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.base.fragment.BaseFragment;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/** The home screen's "me" tab: who is logged in (a tap opens the profile) and the menu's rows. */
public class PersonalCenterFragment extends BaseFragment implements IPersonalCenterView {
    /**
     * The adapter reads this same list, so updateMenus refills it in place instead of replacing
     * it.
     */
    private final List<MenuBean> rows = new ArrayList<>();
    private PersonalCenterPresenter presenter;
    private MenuListAdapter adapter;
    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_personal_center, container, false);
        adapter = new MenuListAdapter(getActivity(), rows);
        ListView menu = root.findViewById(R.id.me_menu);
        menu.setAdapter(adapter);
        // The listener reads presenter only at tap time, so it can be set here before
        // onActivityCreated creates the presenter.
        menu.setOnItemClickListener((parent, view, position, id) -> presenter.onMenuItemClick(position));
        root.findViewById(R.id.me_header).setOnClickListener(v -> {
            ActionParams params = new ActionParams("navigation", "personal_info");
            params.setContext(getActivity());
            ActionRouter.getInstance().dispatch(params);
        });
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PersonalCenterPresenter(getActivity(), this);
        presenter.initMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.reloadAccount();
    }

    @Override
    public void onDestroy() {
        // presenter is still null when the fragment is destroyed before onActivityCreated has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Writes into root, so it needs onCreateView to have run first.
     */
    @Override
    public void updateUserInfo(String title, String subtitle) {
        ((TextView) root.findViewById(R.id.me_name)).setText(title);
        ((TextView) root.findViewById(R.id.me_account)).setText(subtitle);
    }

    @Override
    public void updateMenus(List<MenuBean> menus) {
        rows.clear();
        rows.addAll(menus);
        adapter.notifyDataSetChanged();
    }
}
