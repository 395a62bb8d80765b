package unnamed;

import com.tuya.smart.android.network.Business;

/** The app's cloud requests for Bluetooth LE devices. */
public class BleBusiness extends Business {
}
