/*
 * Sends commands for one group as named requests through Business, and builds group device lists
 * by writing the reply to JSON and parsing it back as GroupDeviceBean. registerGroupListener
 * watches the device ids held by the cached GroupBean at the first registration that finds the
 * group. Later membership changes are not picked up until onDestroy clears that list. Each watched
 * device's dp and online reports go into the TuyaUser cache first and then reach the group
 * listener without the device id, on the main looper. Info and removal reports are dropped.
 */
package com.tuya.smart.sdk;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.sdk.api.ICreateGroupCallback;
import com.tuya.smart.sdk.api.IGetDevicesInGroupCallback;
import com.tuya.smart.sdk.api.IGetDevsFromGroupByPidCallback;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import cloud.Cloud;
import cloud.DeviceCloud;

/**
 * Stand-in for the SDK's group handle: sends dps to every online device of the group, and hands
 * its devices' reports to the group's listener on the main looper.
 */
public class TuyaGroup implements ITuyaGroup, DeviceCloud.DeviceWatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final long groupId;
    private final Business business = new Business();
    private final List<String> watched = new ArrayList<>();
    private IGroupListener listener;

    private TuyaGroup(long groupId) {
        this.groupId = groupId;
    }

    public static ITuyaGroup newGroupInstance(long groupId) {
        return new TuyaGroup(groupId);
    }

    @Override
    public void registerGroupListener(IGroupListener listener) {
        this.listener = listener;
        GroupBean group = TuyaUser.getDeviceInstance().getGroupBean(groupId);
        if (group != null && watched.isEmpty()) {
            watched.addAll(group.getDevIds());
            for (String devId : watched) {
                Cloud.get().devices.watch(devId, this);
            }
        }
    }

    @Override
    public void publishDps(String dps, IControlCallback callback) {
        business.asyncControl(new ApiParams("group.dps.publish").putPostData("groupId", groupId).putPostData("dps", dps), callback);
    }

    @Override
    public void renameGroup(String name, IControlCallback callback) {
        business.asyncControl(new ApiParams("group.rename").putPostData("groupId", groupId).putPostData("name", name), callback);
    }

    @Override
    public void dismissGroup(IControlCallback callback) {
        business.asyncControl(new ApiParams("group.dismiss").putPostData("groupId", groupId), callback);
    }

    @Override
    public void updateDeviceList(List<String> devIds, IControlCallback callback) {
        business.asyncControl(new ApiParams("group.devices.update").putPostData("groupId", groupId)
                .putPostData("devIds", JSON.toJSONString(devIds)), callback);
    }

    @Override
    public void queryDevicesInGroup(IGetDevicesInGroupCallback callback) {
        GroupBean group = TuyaUser.getDeviceInstance().getGroupBean(groupId);
        ApiParams params = new ApiParams("group.devices").putPostData("groupId", groupId)
                .putPostData("productId", group == null ? null : group.getProductId());
        devices(params, callback::onSuccess, callback::onError);
    }

    /** The account's devices of the product, to form a new group of. */
    public static void queryDevsByProductId(String productId, IGetDevsFromGroupByPidCallback callback) {
        devices(new ApiParams("group.devices").putPostData("productId", productId), callback::onSuccess, callback::onError);
    }

    public static void createGroup(String productId, String name, List<String> devIds, ICreateGroupCallback callback) {
        ApiParams params = new ApiParams("group.create").putPostData("productId", productId).putPostData("name", name)
                .putPostData("devIds", JSON.toJSONString(devIds));
        new Business().asyncRequest(params, Long.class, new Business.ResultListener<Long>() {
            @Override
            public void onFailure(BusinessResponse response, Long data, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Long data, String apiName) {
                callback.onSuccess(data);
            }
        });
    }

    private static void devices(ApiParams params, Consumer<List<GroupDeviceBean>> success, BiConsumer<String, String> error) {
        new Business().asyncRequest(params, Object.class, new Business.ResultListener<Object>() {
            @Override
            public void onFailure(BusinessResponse response, Object data, String apiName) {
                error.accept(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Object data, String apiName) {
                success.accept(JSON.parseArray(JSON.toJSONString(data), GroupDeviceBean.class));
            }
        });
    }


    @Override
    public void onDestroy() {
        for (String devId : watched) {
            Cloud.get().devices.unwatch(devId, this);
        }
        watched.clear();
        listener = null;
        business.onDestroy();
    }

    @Override
    public void onDpUpdate(String devId, String dpsJson) {
        MAIN.post(() -> {
            TuyaUser.getDeviceInstance().applyDps(devId, dpsJson);
            if (listener != null) {
                listener.onDpUpdate(dpsJson);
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
                listener.onStatusChanged(online);
            }
        });
    }

    @Override
    public void onDevInfoUpdate(String devId) {
    }

    @Override
    public void onRemoved(String devId) {
    }
}
