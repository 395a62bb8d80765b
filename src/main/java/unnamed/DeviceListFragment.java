package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.home.base.view.IBaseDeviceListFragmentView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.base.fragment.BaseFragment;
import com.tuyasmart.stencil.bean.DeviceOperateBean;

import java.util.ArrayList;
import java.util.List;

/** The home screen's device list: a row a scene, group or device, with its switch and dp chips. */
public class DeviceListFragment extends BaseFragment implements IBaseDeviceListFragmentView {
    private final List<ExpandableItem> rows = new ArrayList<>();
    HomeDeviceListPresenter presenter;
    private RowAdapter adapter;
    private HomeHeadView headView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_list, container, false);
        rows.clear();
        adapter = new RowAdapter();
        ((ListView) view.findViewById(R.id.device_list)).setAdapter(adapter);
        view.findViewById(R.id.shortcuts).setOnClickListener(v -> chooseShortcuts());
        headView = new HomeHeadView(getActivity(), 0);
        headView.a(inflater, (ViewGroup) view.findViewById(R.id.home_head), true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new HomeDeviceListPresenter(this, this);
    }

    public void reload() {
        if (presenter != null) {
            presenter.reload();
        }
        if (headView != null) {
            headView.a();
        }
    }

    @Override
    public void onDestroyView() {
        headView.b();
        headView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateList(List<ExpandableItem> items) {
        rows.clear();
        rows.addAll(items);
        adapter.notifyDataSetChanged();
    }

    private void chooseShortcuts() {
        List<ShortcutItem> shortcuts = presenter.shortcuts().getShortcuts();
        String[] names = new String[shortcuts.size()];
        boolean[] selected = new boolean[shortcuts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = shortcuts.get(i).getName();
            selected[i] = shortcuts.get(i).isSelected();
        }
        new AlertDialog.Builder(getActivity()).setTitle(R.string.shortcuts)
                .setMultiChoiceItems(names, selected, (dialog, which, checked) -> presenter.setShortcut(names[which], checked))
                .show();
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_row, parent, false);
            ExpandableItem item = rows.get(position);
            boolean scene = item.g() == 2;
            ((TextView) view.findViewById(R.id.row_name)).setText(item.k());
            ((TextView) view.findViewById(R.id.row_status)).setText(item.desc());
            ImageView icon = view.findViewById(R.id.row_icon);
            icon.setVisibility(scene ? View.VISIBLE : View.GONE);
            if (scene) {
                int[] drawables = presenter.shortcuts().sceneDrawables(position);
                icon.setImageResource(drawables[0]);
                icon.setBackgroundResource(drawables[1]);
            }
            Button toggle = view.findViewById(R.id.row_switch);
            DeviceOperateBean operate = presenter.model.a(item.key());
            toggle.setVisibility(operate != null && operate.hasSwitch() ? View.VISIBLE : View.GONE);
            toggle.setText(item.b() ? R.string.devicelist_on : R.string.devicelist_off);
            toggle.setOnClickListener(v -> presenter.onSwitchClick(item));
            view.findViewById(R.id.row_expand).setVisibility(scene ? View.GONE : View.VISIBLE);
            view.findViewById(R.id.row_expand).setOnClickListener(v -> presenter.onExpandClick(item));
            view.findViewById(R.id.row_extend).setOnClickListener(v -> presenter.onExtendClick(item));
            view.setOnClickListener(v -> {
                if (scene) {
                    presenter.onSceneClick(item);
                } else {
                    presenter.onItemClick(item);
                }
            });
            ViewGroup chips = view.findViewById(R.id.row_chips);
            DeviceListAdapter chipAdapter = new DeviceListAdapter(parent.getContext(), null);
            chipAdapter.setData(item.i() && item.children() != null ? item.children() : new ArrayList<>());
            chipAdapter.setOnItemClickListener((v, chip) -> presenter.onSubItemClick((ListItemData) chip));
            chipAdapter.bind(chips);
            return view;
        }
    }
}
