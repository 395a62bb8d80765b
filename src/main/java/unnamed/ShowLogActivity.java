package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.tuya.smart.personal.base.model.share.IShowLogView;
import com.tuyasmart.stencil.R;

/** The app's log, as the system keeps it. */
public class ShowLogActivity extends AppCompatActivity implements IShowLogView {
    private ShowLogPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_list);
        findViewById(R.id.me_text).setVisibility(View.VISIBLE);
        presenter = new ShowLogPresenter(this, this);
        presenter.a();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLog(String log) {
        ((TextView) findViewById(R.id.me_text)).setText(log);
    }
}
