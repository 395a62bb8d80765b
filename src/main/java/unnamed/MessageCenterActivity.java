/*
 * Message list screen driven by MessagePresenter. loadMessages fills the list through
 * updateMessages, and a tap shows the message in a dialog and, if it is unread, asks the presenter
 * to mark it read. Long presses toggle an id in chosen and redraw the current messages, giving
 * chosen rows a check prefix. The delete button hands the presenter a copy of the chosen ids.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.tuya.smart.personal.base.model.IMessageView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MessageFacadeBean;

import java.util.ArrayList;
import java.util.List;

/** The user's messages: a tap opens one and marks it read, a long press chooses it for deleting. */
public class MessageCenterActivity extends AppCompatActivity implements IMessageView {
    private final List<MessageFacadeBean> messages = new ArrayList<>();
    /**
     * Ids picked with a long press. updateMessages drops any id that is no longer in the list.
     */
    private final List<String> chosen = new ArrayList<>();
    private MessagePresenter presenter;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        Button delete = findViewById(R.id.me_action);
        delete.setText(R.string.message_delete);
        delete.setVisibility(View.VISIBLE);
        // A copy is passed, so later toggles do not change the list the presenter was given.
        delete.setOnClickListener(v -> presenter.deleteMessages(new ArrayList<>(chosen)));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.me_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            MessageFacadeBean message = messages.get(position);
            new AlertDialog.Builder(this).setTitle(message.getTitle()).setMessage(message.getContent()).show();
            if (!message.isRead()) {
                presenter.markRead(message.getId());
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            String messageId = messages.get(position).getId();
            // remove returns false when the id was not chosen, so one long press adds the id and
            // the next removes it.
            if (!chosen.remove(messageId)) {
                chosen.add(messageId);
            }
            // A copy is needed because updateMessages clears messages before adding the list back.
            // Passing messages itself would leave the list empty.
            updateMessages(new ArrayList<>(messages));
            return true;
        });
        presenter = new MessagePresenter(this, this);
        presenter.loadMessages();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void updateMessages(List<MessageFacadeBean> list) {
        messages.clear();
        messages.addAll(list);
        adapter.clear();
        List<String> shown = new ArrayList<>();
        for (MessageFacadeBean message : list) {
            shown.add(message.getId());
            String text = message.getTitle() + (message.isRead() ? "" : " · " + getString(R.string.message_unread));
            adapter.add(chosen.contains(message.getId()) ? "✓ " + text : text);
        }
        // Pruning after each reload, such as one after a delete, keeps chosen from holding ids
        // that have no row.
        chosen.retainAll(shown);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
