package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.personal.base.view.ITasteCenterView;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;

import java.util.ArrayList;
import java.util.List;

/** The demo devices: a tap adds one to the account and opens it. */
public class TasteCenterActivity extends AppCompatActivity implements ITasteCenterView {
    private final List<Object> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView text;
    private TasteCenterPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        setTitle(R.string.config_demo);
        text = findViewById(R.id.me_text);
        text.setVisibility(View.VISIBLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.me_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> presenter.a((DeviceBean) devices.get(position)));
        presenter = new TasteCenterPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void loadStart() {
        text.setText(R.string.taste_loading);
    }

    @Override
    public void loadFinish(List<Object> list) {
        devices.clear();
        devices.addAll(list);
        adapter.clear();
        for (Object device : list) {
            adapter.add(((DeviceBean) device).getName());
        }
        text.setText(null);
    }

    @Override
    public void showMessage(String message) {
        text.setText(message);
    }
}
