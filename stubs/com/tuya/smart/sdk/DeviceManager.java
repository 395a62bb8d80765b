package com.tuya.smart.sdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.event.DpUpdateEventModel;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.personal.base.bean.SharedDeviceStatusBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

import cloud.Cloud;
import cloud.DeviceCloud;

/**
 * Stand-in for the SDK's device cache: the account's devices and groups as the cloud stand-in
 * last answered them, kept up to date by the devices' reports. Each report of a cached device is
 * also posted on the bus as a DpUpdateEventModel.
 */
public class DeviceManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Business business = new Business();
    private final List<String> watched = new ArrayList<>();
    private final DeviceCloud.DeviceWatcher reports = new DeviceCloud.DeviceWatcher() {
        @Override
        public void onDpUpdate(String devId, String dpsJson) {
            MAIN.post(() -> {
                applyDps(devId, dpsJson);
                TuyaSdk.getEventBus().post(new DpUpdateEventModel(devId, dpsJson));
            });
        }

        @Override
        public void onStatusChanged(String devId, boolean online) {
        }

        @Override
        public void onDevInfoUpdate(String devId) {
        }

        @Override
        public void onRemoved(String devId) {
        }
    };
    private List<DeviceBean> devices = new ArrayList<>();
    private List<GroupBean> groups = new ArrayList<>();

    /** The cloud tells the phone of shares with its user. */
    public DeviceManager() {
        Cloud.get().shares.watch((toUid, fromName, name, shared) -> MAIN.post(() -> {
            User user = TuyaUser.getUserInstance().getUser();
            if (user != null && toUid.equals(user.getUid())) {
                TuyaSdk.getEventBus().post(new SharedDeviceStatusBean(fromName, name, shared));
            }
        }));
    }

    public List<DeviceBean> getDevList() {
        return devices;
    }

    public List<GroupBean> getGroupList() {
        return groups;
    }

    public DeviceBean getDev(String devId) {
        for (DeviceBean device : devices) {
            if (device.getDevId().equals(devId)) {
                return device;
            }
        }
        return null;
    }

    public GroupBean getGroupBean(long groupId) {
        for (GroupBean group : groups) {
            if (group.getId() == groupId) {
                return group;
            }
        }
        return null;
    }

    /** A device's report, kept in the cache. */
    void applyDps(String devId, String dpsJson) {
        DeviceBean cached = getDev(devId);
        if (cached != null) {
            cached.getDps().putAll(JSON.parseObject(dpsJson));
        }
    }

    /** Asks the cloud for the account's devices, then its groups; answers once both are cached. */
    public void queryDevList(IResultCallback callback) {
        business.asyncRequest(new ApiParams("device.list"), Object.class, new Business.ResultListener<Object>() {
            @Override
            public void onFailure(BusinessResponse response, Object data, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Object data, String apiName) {
                devices = JSON.parseArray(JSON.toJSONString(data), DeviceBean.class);
                for (String devId : watched) {
                    Cloud.get().devices.unwatch(devId, reports);
                }
                watched.clear();
                for (DeviceBean device : devices) {
                    Cloud.get().devices.watch(device.getDevId(), reports);
                    watched.add(device.getDevId());
                }
                business.asyncRequest(new ApiParams("group.list"), Object.class, new Business.ResultListener<Object>() {
                    @Override
                    public void onFailure(BusinessResponse response, Object data, String apiName) {
                        callback.onError(response.getErrorCode(), response.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(BusinessResponse response, Object data, String apiName) {
                        groups = JSON.parseArray(JSON.toJSONString(data), GroupBean.class);
                        callback.onSuccess();
                    }
                });
            }
        });
    }
}
