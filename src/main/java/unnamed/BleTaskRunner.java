package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BleTaskRunner extends ActionProvider{
	static {
		fixHelper.fixfunc(new int[]{19815, 19816});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public String b() {
		return "ble";
	}
	
	@Override
	protected void a() {
		// A kind of device's add guide: every kind that the app adds joins over Bluetooth LE.
		add("config_guide", BleConfigActivity.class);
	}
}
