package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.tuya.smart.panel.base.view.IDevInfoView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.DevInfoBean;

/** A device's facts from the cloud. */
public class DevInfoActivity extends AppCompatActivity implements IDevInfoView {
    private DevInfoPresenter presenter;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ty_equipment_information);
        text = new TextView(this);
        setContentView(text);
        presenter = new DevInfoPresenter(this, this);
        presenter.a();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showDevInfo(DevInfoBean info) {
        text.setText(getString(R.string.dev_info_format, info.getDevId(), info.getIp(), info.getMac(), info.getFirmwareVersion(),
                DateFormat.format("yyyy-MM-dd HH:mm", info.getActiveTime())));
    }
}
