package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tuya.smart.personal.base.model.IChooseFeedbackTypeView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.FeedbackTypeViewBean;

import java.util.List;

/** What new feedback is about: the app or one of the user's devices. */
public class ChooseFeedbackTypeActivity extends AppCompatActivity implements IChooseFeedbackTypeView {
    private FeedbackTypePresenter presenter;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.me_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> presenter.selectType(position));
        presenter = new FeedbackTypePresenter(this, this);
        presenter.loadTypes();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateTypes(List<FeedbackTypeViewBean> types) {
        adapter.clear();
        for (FeedbackTypeViewBean type : types) {
            adapter.add(type.getName());
        }
    }
}
