/*
 * Shows progress while newly configured cameras are bound. The activity creates a
 * CameraBindPresenter, forwards each lifecycle callback and activity result to it, and implements
 * ICameraBindView so the presenter can report status text. Progress hides the done button, while
 * success and failure both show it. Pressing done returns to HomeActivity and finishes this
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.tuya.smart.tuyaconfig.base.view.ICameraBindView;
import com.tuyasmart.stencil.R;

/** Waits while the cameras just configured come online and are added to the account. */
public class CameraBindActivity extends AppCompatActivity implements ICameraBindView {
    private CameraBindPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_bind);
        setTitle(R.string.camera_bind_title);
        findViewById(R.id.bind_done).setOnClickListener(v -> {
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity below and drops the
            // screens above it, so back does not lead into the binding flow again.
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
        // The presenter gets this activity as both context and view, and is set up before its
        // onCreate is forwarded.
        presenter = new CameraBindPresenter(this, this);
        presenter.setActivity(this);
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        // Teardown callbacks reach the presenter before the framework's own, the reverse of
        // onStart and onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    private void show(String text, boolean done) {
        ((TextView) findViewById(R.id.bind_status)).setText(text);
        findViewById(R.id.bind_done).setVisibility(done ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress(String text) {
        show(text, false);
    }

    @Override
    public void showSuccess(String text) {
        show(text, true);
    }

    @Override
    public void showFailure(String text) {
        show(text, true);
    }
}
