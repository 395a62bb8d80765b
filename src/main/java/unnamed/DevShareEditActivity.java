package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.tuya.smart.personal.base.view.share.IDevShareEditView;
import com.tuya.smart.sdk.bean.DevShareUserBean;
import com.tuyasmart.stencil.R;

import java.util.List;

/** The people a device or group is shared with. */
public class DevShareEditActivity extends AppCompatActivity implements IDevShareEditView {
    private DevShareEditPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_list);
        ((Button) findViewById(R.id.share_action)).setText(R.string.share_add);
        findViewById(R.id.share_action).setOnClickListener(v -> presenter.shareDevice());
        boolean group = getIntent().getLongExtra("extra_panel_group_id", -1) != -1;
        presenter = group ? new GroupDevShareEditPresenter(this, this) : new DevShareEditPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadData();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateList(List<DevShareUserBean> users) {
        ListView list = findViewById(R.id.share_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SharedActivity.rows(users)));
        list.setOnItemClickListener((parent, view, position, id) -> presenter.showUserMenu(view, users.get(position)));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
