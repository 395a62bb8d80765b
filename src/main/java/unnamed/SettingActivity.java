/*
 * Settings list screen built on MenuListAdapter. SettingPresenter2 supplies the rows through
 * updateMenus and receives each tap, along with activity results. A tap on a switch row asks for
 * the opposite of its current state; a tap on any other row passes the row itself.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.tuya.smart.personal.base.model.ISettingView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings: the push switch, showing over other apps, and the language. A tap flips a switch row.
 */
public class SettingActivity extends AppCompatActivity implements ISettingView {
    private final List<MenuBean> rows = new ArrayList<>();
    private SettingPresenter2 presenter;
    private MenuListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        // The adapter shares the rows list, which updateMenus refills in place, so
        // notifyDataSetChanged is all a refresh needs.
        adapter = new MenuListAdapter(this, rows);
        ListView list = findViewById(R.id.me_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            MenuBean menu = rows.get(position);
            if (menu.isSwitchable()) {
                // Only the requested state is sent; the row keeps its old state until the
                // presenter sends new menus.
                presenter.a(menu, !menu.isChecked());
            } else {
                presenter.a(menu);
            }
        });
        // The presenter is created after the list and adapter, so its first updateMenus call has
        // views to fill.
        presenter = new SettingPresenter2(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded with this activity, so the presenter handles whatever screen
        // it started.
        presenter.a(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateMenus(List<MenuBean> menus) {
        rows.clear();
        rows.addAll(menus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
