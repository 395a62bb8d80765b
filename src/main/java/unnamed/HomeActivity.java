package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.tuya.smart.home.base.view.IHomeView;
import com.tuya.smart.personal.base.view.share.IShowSharedStatusView;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.app.SmartApplication;
import com.tuyasmart.stencil.base.fragment.BaseFragment;

/** The home screen: the device list, scenes and "me" tabs. */
public class HomeActivity extends AppCompatActivity implements IHomeView, IShowSharedStatusView {
    private static final int[] TABS = {R.id.tab_devices, R.id.tab_scenes, R.id.tab_me};
    private static final int REQUEST_LOCATION = 1;
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private final Fragment[] fragments = new Fragment[3];
    private HomePresenter presenter;
    private SharedStatusPresenter statusPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle(R.string.home_title);
        HomeRouter router = new HomeRouter();
        fragments[0] = router.a();
        fragments[1] = new SceneFragment();
        fragments[2] = router.c();
        for (int i = 0; i < TABS.length; i++) {
            int tab = i;
            findViewById(TABS[i]).setOnClickListener(v -> switchTab(tab));
        }
        presenter = new HomePresenter(this, this);
        switchTab(presenter.a(getIntent()));
        statusPresenter = new SharedStatusPresenter(this, this);
        statusPresenter.initEventBus();
        SmartApplication.startPush();
        // The header's weather needs the phone's city.
        if (ActivityCompat.checkSelfPermission(this, LOCATION[1]) == PackageManager.PERMISSION_GRANTED) {
            CityLocationManager.getInstance(this).locate();
        } else {
            ActivityCompat.requestPermissions(this, LOCATION, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (requestCode == REQUEST_LOCATION && result == PackageManager.PERMISSION_GRANTED) {
                CityLocationManager.getInstance(this).locate();
                return;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.string.add_device, 0, R.string.add_device).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.string.add_device) {
            new HomeRouter().b(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        statusPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void switchTab(int tab) {
        getSupportFragmentManager().beginTransaction().replace(R.id.home_content, fragments[tab]).commitNow();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == tab);
        }
    }

    @Override
    public void refreshDeviceList() {
        ((DeviceListFragment) fragments[0]).reload();
    }

    @Override
    public void showSharedStatus(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showProgress(int progress, boolean show) {
        ProgressBar bar = findViewById(R.id.home_progress);
        bar.setProgress(progress);
        bar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
