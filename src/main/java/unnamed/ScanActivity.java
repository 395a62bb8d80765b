/*
 * Takes a QR code's text from an input field instead of the camera and passes it to the presenter.
 * The field is locked while the presenter handles the code, and restartScan clears and unlocks it
 * for the next try.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.personal.base.view.IScanView;
import com.tuyasmart.stencil.R;

/** Scans a QR code to add a device; the camera's decoder is not here, so the screen takes the code's text. */
public class ScanActivity extends AppCompatActivity implements IScanView {
    private ScanPresenter presenter;
    private EditText code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        setTitle(R.string.config_scan);
        ((TextView) findViewById(R.id.config_text)).setText(R.string.scan_hint);
        code = findViewById(R.id.config_input);
        Button read = findViewById(R.id.config_action);
        read.setText(R.string.scan_read);
        read.setOnClickListener(v -> {
            // Locks the field before the call so the text cannot be edited while the presenter
            // works; only restartScan enables it again.
            code.setEnabled(false);
            presenter.onScanResult(code.getText().toString());
        });
        presenter = new ScanPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void restartScan() {
        // The field is cleared as well as unlocked, so a rejected code is not offered again.
        code.setText("");
        code.setEnabled(true);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
