/*
 * Shows the About menu as a list. AboutPresenter fills the list through updateMenuList, gets each
 * tap with the row's data and the row itself, and is released in onDestroy.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.tuya.smart.personal.base.model.IAboutView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.IMenuBean;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/** About: the app's version, the update check and the app's log. */
public class AboutActivity extends AppCompatActivity implements IAboutView {
    /**
     * The adapter is built on this same list object, so the list is refilled in place rather than
     * replaced.
     */
    private final List<MenuBean> rows = new ArrayList<>();
    private AboutPresenter presenter;
    private MenuListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        adapter = new MenuListAdapter(this, rows);
        ListView list = findViewById(R.id.me_list);
        list.setAdapter(adapter);
        // The click lambda reads presenter only when a row is tapped, which is after onCreate has
        // assigned it.
        list.setOnItemClickListener((parent, view, position, id) ->
                presenter.onMenuItemClicked((IMenuBean) rows.get(position).getData(), rows.get(position)));
        presenter = new AboutPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateMenuList(List<MenuBean> menus) {
        rows.clear();
        rows.addAll(menus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
