/*
 * Shows two lists of people: those the user shares with, and those who share with the user. Each
 * list has its own presenter, and both load in onCreate. Both lists are built by show(), which
 * binds a tap to an open action and a long tap to a menu action for the person at that position.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.personal.base.view.share.ISharedReceivedView;
import com.tuya.smart.personal.base.view.share.ISharedSentView;
import com.tuyasmart.stencil.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Whom the user shares with, and who shares with the user; a long tap removes one. */
public class SharedActivity extends AppCompatActivity implements ISharedSentView, ISharedReceivedView {
    private SharedSentPresenter sent;
    private SharedReceivedPresenter received;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared);
        sent = new SharedSentPresenter(this, this);
        received = new SharedReceivedPresenter(this, this);
        findViewById(R.id.shared_add).setOnClickListener(v -> sent.b());
        // Both lists load independently, and each fills its own ListView when its presenter
        // answers.
        sent.a();
        received.a();
    }

    @Override
    protected void onDestroy() {
        sent.onDestroy();
        received.onDestroy();
        super.onDestroy();
    }

    private void show(int listId, List<PersonBean> people, Consumer<PersonBean> open, BiConsumer<PersonBean, Integer> menu) {
        ListView list = findViewById(listId);
        // The adapter shows text made from the list, while the listeners below read people by the
        // same position.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows(people)));
        list.setOnItemClickListener((parent, view, position, id) -> open.accept(people.get(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            // The long tap is consumed, so it never also counts as a normal tap.
            menu.accept(people.get(position), position);
            return true;
        });
    }

    static List<String> rows(List<? extends PersonBean> people) {
        List<String> rows = new ArrayList<>();
        for (PersonBean person : people) {
            // Each row is the person's name, two spaces, then the mobile field.
            rows.add(person.name + "  " + person.mobile);
        }
        return rows;
    }

    @Override
    public void updateSentList(List<PersonBean> people) {
        // sent.a serves both actions through overloads: one takes the person, the other the person
        // and position.
        show(R.id.shared_sent, people, sent::a, sent::a);
    }

    @Override
    public void updateReceivedList(List<PersonBean> people) {
        // The received list drops the position and passes only the person to b().
        show(R.id.shared_received, people, received::a, (person, position) -> received.b(person));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
