/*
 * Builds a panel's "more" screen for either a device or a group, chosen by whether the intent
 * carries a group id, and hands every action to a presenter picked the same way. The presenter
 * sends rows back through updateMenu, which keeps them in rows so that a tap can look up its row's
 * clickability and numeric target. The listeners are set before the presenter exists, which works
 * only because clicks cannot arrive until onCreate has returned.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.tuya.smart.panel.base.view.IPanelMoreView;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/** A panel's "more" screen: a device's or a group's rows, and its remove (or dismiss) and reset. */
public class PanelMoreActivity extends AppCompatActivity implements IPanelMoreView {
    private BasePanelMorePresenter presenter;
    private final List<MenuBean> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel_more);
        // -1 means no group id; any other value, even 0, makes this a group's screen.
        boolean group = getIntent().getLongExtra("extra_panel_group_id", -1) != -1;
        // getDev's answer is checked for null below, and a null device hides reset just as a group
        // does.
        DeviceBean device = TuyaUser.getDeviceInstance().getDev(getIntent().getStringExtra("extra_panel_dev_id"));
        // A group cannot be reset, nor can a device that is only shared with the user.
        findViewById(R.id.more_reset).setVisibility(group || device == null || device.getIsShare() ? View.GONE : View.VISIBLE);
        ((Button) findViewById(R.id.more_remove)).setText(group ? R.string.panel_dismiss_group : R.string.panel_remove_device);
        findViewById(R.id.more_remove).setOnClickListener(v -> presenter.b());
        findViewById(R.id.more_reset).setOnClickListener(v -> presenter.d());
        ((ListView) findViewById(R.id.more_list)).setOnItemClickListener((parent, view, position, id) -> {
            if (rows.get(position).isClickable()) {
                // A clickable row's target must hold an integer; a target that is not numeric
                // throws NumberFormatException here.
                presenter.select(Integer.parseInt(rows.get(position).getTarget()));
            }
        });
        presenter = group ? new GroupPresenter(this, getIntent(), this) : new FirmwareUpgradePresenter2(this, getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateMenu(List<MenuBean> menus) {
        rows.clear();
        // rows and the adapter's texts are built in the same order, so a click's position indexes
        // both.
        rows.addAll(menus);
        List<String> texts = new ArrayList<>();
        for (MenuBean menu : menus) {
            // A subtitle follows the title after two spaces, e.g. title "Name" and subtitle "Lamp"
            // show as "Name  Lamp".
            texts.add(menu.getSubTitle() == null ? menu.getTitle() : menu.getTitle() + "  " + menu.getSubTitle());
        }
        ((ListView) findViewById(R.id.more_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, texts));
    }
}
