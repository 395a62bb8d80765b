package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.tuya.smart.personal.base.view.IEchoGuideView;
import com.tuyasmart.stencil.R;

/** The voice-assistant guide: one step at a time; Next goes on, Skip leaves it. */
public class EchoGuideActivity extends AppCompatActivity implements IEchoGuideView {
    private EchoGuidePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_echo_guide);
        presenter = new EchoGuidePresenter(this, this);
        findViewById(R.id.echo_next).setOnClickListener(v -> presenter.onNextStep());
        findViewById(R.id.echo_skip).setOnClickListener(v -> presenter.onSkip());
        presenter.showGuide();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showStep(int index, int count, String text) {
        ((TextView) findViewById(R.id.echo_step)).setText(getString(R.string.echo_step, index + 1, count));
        ((TextView) findViewById(R.id.echo_text)).setText(text);
        ((Button) findViewById(R.id.echo_next)).setText(index + 1 < count ? R.string.echo_next : R.string.echo_done);
    }

    @Override
    public void finishGuide() {
        finish();
    }
}
