package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.personal.base.model.IFeedbackListView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.FeedbackMsgBean;

import java.util.List;

/**
 * One feedback conversation (extras hdId, hdType): the user's words and the replies; Reply writes
 * more.
 */
public class FeedbackListActivity extends AppCompatActivity implements IFeedbackListView {
    private FeedbackListPresenter presenter;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        ((TextView) findViewById(R.id.me_text)).setText(R.string.feedback_none);
        Button reply = findViewById(R.id.me_action);
        reply.setText(R.string.feedback_reply);
        reply.setVisibility(View.VISIBLE);
        reply.setOnClickListener(v -> presenter.addFeedback());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.me_list)).setAdapter(adapter);
        presenter = new FeedbackListPresenter(this, this);
        presenter.loadFeedbacks();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FeedbackListPresenter.REQUEST_ADD) {
            presenter.onActivityResult(data, resultCode);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateList(List<FeedbackMsgBean> list) {
        adapter.clear();
        for (FeedbackMsgBean entry : list) {
            String text = getString(entry.isReply() ? R.string.feedback_support : R.string.feedback_you, entry.getContent());
            adapter.add(entry.isUnread() ? text + " · " + getString(R.string.feedback_unread) : text);
        }
    }

    @Override
    public void showEmpty(boolean empty) {
        findViewById(R.id.me_text).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
