package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.tuya.smart.personal.base.model.IFeedbackView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.FeedbackTalkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's feedback conversations: a tap opens one, a long press removes it; a new one starts
 * here.
 */
public class FeedbackTalkActivity extends AppCompatActivity implements IFeedbackView {
    private final List<FeedbackTalkBean> talks = new ArrayList<>();
    private FeedbackPresenter2 presenter;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        Button add = findViewById(R.id.me_action);
        add.setText(R.string.feedback_new);
        add.setVisibility(Button.VISIBLE);
        add.setOnClickListener(v -> presenter.submitTalk());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.me_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Bundle extras = new Bundle();
            extras.putString("hdId", talks.get(position).getHdId());
            extras.putInt("hdType", talks.get(position).getHdType());
            ActionParams params = new ActionParams("navigation", "feedback_list");
            params.setContext(this);
            params.put("extras", extras);
            ActionRouter.getInstance().dispatch(params);
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            presenter.removeTalk(position);
            return true;
        });
        presenter = new FeedbackPresenter2(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadTalks();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateTalks(List<FeedbackTalkBean> list) {
        talks.clear();
        talks.addAll(list);
        adapter.clear();
        for (FeedbackTalkBean talk : list) {
            String text = getString(R.string.feedback_talk, talk.getContent(), talk.getCount());
            adapter.add(talk.isUnread() ? text + " · " + getString(R.string.feedback_unread) : text);
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
