/*
 * Shows a checkable list of candidate devices and forwards each tap and the save button to
 * GroupDeviceListPresenter. The presenter sends back, through updateList, the whole list with each
 * device's checked state and whether saving is allowed.
 */
package com.tuya.smart.panel.group.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tuya.smart.panel.R;
import com.tuya.smart.panel.group.view.IGroupDeviceListView;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupDeviceListPresenter;

/** Chooses the devices of a new group, or of a group being edited. */
public class GroupDeviceListActivity extends AppCompatActivity implements IGroupDeviceListView {
    private GroupDeviceListPresenter presenter;
    /**
     * Kept in the adapter's row order, so a tapped position maps straight to its device bean.
     */
    private final List<GroupDeviceBean> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_devices);
        ListView list = findViewById(R.id.group_devices);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setOnItemClickListener((parent, view, position, id) -> presenter.a(devices.get(position)));
        findViewById(R.id.group_save).setOnClickListener(v -> presenter.b());
        // Made last, after the layout and listeners, so an updateList it makes at once finds the
        // views; the click lambdas read this field only when tapped.
        presenter = new GroupDeviceListPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateList(List<GroupDeviceBean> list, boolean canSave) {
        devices.clear();
        devices.addAll(list);
        List<String> names = new ArrayList<>();
        for (GroupDeviceBean device : list) {
            names.add(device.getDeviceBean().getName());
        }
        ListView view = findViewById(R.id.group_devices);
        view.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // After each new adapter, the checks are applied again from the beans rather than kept
        // from the previous list.
        for (int i = 0; i < list.size(); i++) {
            view.setItemChecked(i, list.get(i).isChecked());
        }
        findViewById(R.id.group_save).setEnabled(canSave);
    }
}
