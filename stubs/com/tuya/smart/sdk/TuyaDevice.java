package com.tuya.smart.sdk;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import cloud.Cloud;
import cloud.DeviceCloud;

/**
 * Stand-in for the SDK's handle on one device: sends it dps through the cloud stand-in, and hands
 * its reports (kept in the device cache too) to the registered listener on the main looper.
 */
public class TuyaDevice implements ITuyaDevice, DeviceCloud.DeviceWatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String devId;
    private final Business business = new Business();
    private IDevListener listener;

    public TuyaDevice(String devId) {
        this.devId = devId;
    }

    @Override
    public void registerDevListener(IDevListener listener) {
        if (this.listener == null) {
            Cloud.get().devices.watch(devId, this);
        }
        this.listener = listener;
    }

    @Override
    public void unRegisterDevListener() {
        Cloud.get().devices.unwatch(devId, this);
        listener = null;
    }

    @Override
    public void publishDps(String dps, IControlCallback callback) {
        business.asyncControl(new ApiParams("device.dps.publish").putPostData("devId", devId).putPostData("dps", dps), callback);
    }

    @Override
    public void renameDevice(String name, IControlCallback callback) {
        business.asyncControl(new ApiParams("device.rename").putPostData("devId", devId).putPostData("name", name), callback);
    }

    @Override
    public void removeDevice(IControlCallback callback) {
        business.asyncControl(new ApiParams("device.remove").putPostData("devId", devId), callback);
    }

    @Override
    public void resetFactory(IControlCallback callback) {
        business.asyncControl(new ApiParams("device.reset").putPostData("devId", devId), callback);
    }


    @Override
    public void onDestroy() {
        unRegisterDevListener();
        business.onDestroy();
    }

    @Override
    public void onDpUpdate(String devId, String dpsJson) {
        MAIN.post(() -> {
            TuyaUser.getDeviceInstance().applyDps(devId, dpsJson);
            if (listener != null) {
                listener.onDpUpdate(devId, dpsJson);
            }
        });
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
        MAIN.post(() -> {
            DeviceBean cached = TuyaUser.getDeviceInstance().getDev(devId);
            if (cached != null) {
                cached.setIsOnline(online);
            }
            if (listener != null) {
                listener.onStatusChanged(devId, online);
            }
        });
    }

    @Override
    public void onDevInfoUpdate(String devId) {
        MAIN.post(() -> {
            // The cache learns the new name from the cloud before the listener hears of it.
            TuyaUser.getDeviceInstance().queryDevList(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onDevInfoUpdate(devId);
                    }
                }
            });
        });
    }

    @Override
    public void onRemoved(String devId) {
        MAIN.post(() -> {
            TuyaUser.getDeviceInstance().getDevList().removeIf(device -> device.getDevId().equals(devId));
            if (listener != null) {
                listener.onRemoved(devId);
            }
        });
    }
}
