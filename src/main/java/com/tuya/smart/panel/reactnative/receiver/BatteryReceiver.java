/*
 * Each battery broadcast becomes one event: the raw level is scaled to a percentage, "charging"
 * covers both the charging and the full status, and the model is posted on the SDK's event bus.
 */
package com.tuya.smart.panel.reactnative.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuyasmart.stencil.event.type.BatteryEventModel;

/** Turns the system's battery broadcasts into BatteryEventModels on the bus. */
public class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // If the scale extra is missing, the default of 100 makes the level count as a percentage
        // already.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        BatteryEventModel model = new BatteryEventModel();
        // A missing level or a scale of zero or less gives -1, and this check also avoids dividing
        // by zero; for example, level 45 with scale 50 gives 45 * 100 / 50 = 90, and integer
        // division truncates any remainder.
        model.setLevel(level < 0 || scale <= 0 ? -1 : level * 100 / scale);
        model.setCharging(status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
        TuyaSmartSdk.getEventBus().post(model);
    }
}
