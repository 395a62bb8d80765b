/*
 * One list screen with three modes. Without "extra_share_id", the user picks devices and groups to
 * share with a new person. With it, the screen shows one person's share. With
 * "extra_share_received" true, the list is read-only. Presenters fill the list through updateList
 * and read it back through getList. Taps pass a bean and its new checked state to check(), the
 * select-all box calls a(boolean), and the share button sends the open device ids and group ids.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.personal.base.view.share.IShareUserInfoView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.share.ShareDevsFacadeBean;

import java.util.ArrayList;
import java.util.List;

/** Devices to share with a new person, or, with a member id, what one person's share holds. */
public class SelectShareDevsActivity extends AppCompatActivity implements IShareUserInfoView {
    private SelectSharePresenter presenter;
    private List<ShareDevsFacadeBean> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_list);
        boolean person = getIntent().hasExtra("extra_share_id");
        // When true, the list is disabled and the select-all box is hidden, so nothing can be
        // changed.
        boolean received = getIntent().getBooleanExtra("extra_share_received", false);
        ListView list = findViewById(R.id.share_list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setEnabled(!received);
        // By the time this runs, the ListView has already flipped the item, so isItemChecked gives
        // the new state.
        list.setOnItemClickListener((parent, view, position, id) -> presenter.check(devices.get(position), list.isItemChecked(position)));
        if (person) {
            TextView name = findViewById(R.id.share_name);
            name.setVisibility(View.VISIBLE);
            name.setOnClickListener(v -> ((ShareUserPresenter) presenter).b(name, name.getText().toString()));
            // In person mode the share button is hidden, so only the non-person mode sends a share
            // from here.
            findViewById(R.id.share_action).setVisibility(View.GONE);
        } else {
            findViewById(R.id.share_future).setVisibility(View.VISIBLE);
            list.setOnItemLongClickListener((parent, view, position, id) -> {
                Bundle extras = new Bundle();
                // A group's id is stored as text and must parse as a long. A device's id is passed
                // unchanged.
                if (devices.get(position).group) {
                    extras.putLong("extra_panel_group_id", Long.parseLong(devices.get(position).id));
                } else {
                    extras.putString("extra_panel_dev_id", devices.get(position).id);
                }
                ShareActionProvider.open(this, "share_device", extras);
                return true;
            });
        }
        findViewById(R.id.share_all).setVisibility(received ? View.GONE : View.VISIBLE);
        findViewById(R.id.share_all).setOnClickListener(v -> presenter.a(((CheckBox) v).isChecked()));
        findViewById(R.id.share_action).setOnClickListener(v -> {
            List<String> devIds = new ArrayList<>();
            List<Long> groupIds = new ArrayList<>();
            // Every bean with open set goes into one of the two lists, groups by their parsed long
            // id and the rest as device ids. Beans with open unset are left out.
            for (ShareDevsFacadeBean bean : devices) {
                if (bean.open && bean.group) {
                    groupIds.add(Long.parseLong(bean.id));
                } else if (bean.open) {
                    devIds.add(bean.id);
                }
            }
            presenter.a(devIds, groupIds, ((CheckBox) findViewById(R.id.share_future)).isChecked());
        });
        // The received flag wins over the person flag. The listeners above read the presenter
        // field only when clicked, so creating it last is enough.
        presenter = received ? new ShareUserInfoPresenter(this, this) : person ? new ShareUserPresenter(this, this) : new SelectSharePresenter(this, this);
        // Only the non-person mode asks the presenter to load at once.
        if (!person) {
            presenter.a();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateList(List<ShareDevsFacadeBean> devices) {
        // The presenter's list is kept as given, and getList returns the same list.
        this.devices = devices;
        List<String> names = new ArrayList<>();
        for (ShareDevsFacadeBean bean : devices) {
            names.add(bean.name);
        }
        ListView list = findViewById(R.id.share_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // Checked states are set after the adapter, from each bean's open flag, so the list opens
        // showing what is already shared.
        for (int i = 0; i < devices.size(); i++) {
            list.setItemChecked(i, devices.get(i).open);
        }
    }

    @Override
    public List<ShareDevsFacadeBean> getList() {
        return devices;
    }

    @Override
    public void setAllChecked(boolean checked) {
        ((CheckBox) findViewById(R.id.share_all)).setChecked(checked);
    }

    @Override
    public void updateUser(String name, String account) {
        ((TextView) findViewById(R.id.share_name)).setText(name);
        setTitle(account);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
