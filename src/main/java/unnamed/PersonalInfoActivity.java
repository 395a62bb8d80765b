/*
 * Lists the profile's rows under an avatar and leaves every decision to a presenter. Taps reach
 * the presenter by position, activity results are passed on to it, and it calls back to show rows,
 * set the avatar, open the nickname dialog or show a toast. The rows list is shared with the
 * adapter, so showMenus refills it in place and notifies the adapter. The adapter is set before
 * the presenter's init runs, because init may call back into showMenus, which uses the adapter.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.tuya.smart.personal.base.model.IPersonalInfoView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/** The profile: avatar, nickname, account, and log-out. */
public class PersonalInfoActivity extends AppCompatActivity implements IPersonalInfoView {
    private final List<MenuBean> rows = new ArrayList<>();
    private PersonalInfoPresenter presenter;
    private MenuListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        findViewById(R.id.me_avatar).setVisibility(View.VISIBLE);
        adapter = new MenuListAdapter(this, rows);
        ListView list = findViewById(R.id.me_list);
        list.setAdapter(adapter);
        // Only the position goes to the presenter, which holds the meaning of each row.
        list.setOnItemClickListener((parent, view, position, id) -> presenter.onSelectItem(position));
        presenter = new PersonalInfoPresenter(this, this);
        presenter.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request code, together with its result code and
        // data.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showMenus(List<MenuBean> menus) {
        rows.clear();
        rows.addAll(menus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAvatar(Uri avatar) {
        // The preview and the cloud's copy are both files.
        ((ImageView) findViewById(R.id.me_avatar)).setImageBitmap(avatar == null ? null : BitmapFactory.decodeFile(avatar.getPath()));
    }

    @Override
    public void showNicknameDialog(String nickname) {
        EditText input = new EditText(this);
        input.setId(R.id.personal_nickname_input);
        input.setText(nickname);
        // Only OK passes the edited text to the presenter; cancel just closes the dialog and
        // leaves the nickname unchanged.
        new AlertDialog.Builder(this).setTitle(R.string.personal_nickname).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> presenter.onNicknameChanged(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
