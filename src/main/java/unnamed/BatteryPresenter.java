/*
 * Keeps the battery state and screen wake of a running panel. a(devId) registers a receiver for
 * battery broadcasts and takes a dim wake lock; b(deviceId) and onDestroy undo both. Battery news
 * arrives as events on the SDK bus: the model is stored for a() and passed on to the activity if
 * it listens for it. The receiver and the lock are each held at most once, since every start and
 * stop checks its field for null.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

import com.ali.fixHelper;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.panel.reactnative.receiver.BatteryReceiver;
import com.tuyasmart.stencil.event.BatteryChangedEvent;
import com.tuyasmart.stencil.event.type.BatteryEventModel;

public class BatteryPresenter extends BasePresenter implements BatteryChangedEvent {
    protected final Context context;
    protected final Activity activity;

    /**
     * Starts as an empty model, so a() has a value before any battery event arrives.
     */
    private BatteryEventModel batteryEvent;
    private BatteryReceiver batteryReceiver;
    private PowerManager.WakeLock wakeLock;

    static {
        fixHelper.fixfunc(new int[]{27475, 27476, 27477, 27478, 27479, 27480, 27481, 27482});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BatteryPresenter(Activity activity) {
        this.context = activity;
        this.activity = activity;
        this.batteryEvent = new BatteryEventModel();
        TuyaSmartSdk.getEventBus().register(this);
    }

    private void b() {
        // The null check makes repeated starts register a single receiver.
        if (batteryReceiver == null) {
            batteryReceiver = new BatteryReceiver();
            context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    private void c() {
        // Only a registered receiver is unregistered, because the platform throws
        // IllegalArgumentException for an unknown one. Nulling the field lets a later start
        // register a fresh receiver.
        if (batteryReceiver != null) {
            context.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

    public void a(String devId) {
        // The panel of devId runs: battery news on, screen kept on.
        b();
        wake(true);
    }

    public BatteryEventModel a() {
        return batteryEvent;
    }

    public void wake(boolean enable) {
        // The dim lock keeps the screen on while the panel runs. It is taken only when none is
        // held and released only when one is, so any order of calls leaves at most one lock held.
        if (enable && wakeLock == null) {
            wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                    .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "panel:battery");
            wakeLock.acquire();
        } else if (!enable && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    public void b(String deviceId) {
        c();
        wake(false);
    }

    @Override
    public void onDestroy() {
        c();
        wake(false);
        super.onDestroy();
    }

    @Override
    public void onEvent(BatteryEventModel event) {
        // Stored so that a() returns the latest reading.
        batteryEvent = event;
        // The panel's screen hears it.
        if (activity instanceof BatteryChangedEvent) {
            ((BatteryChangedEvent) activity).onEvent(event);
        }
    }
}
