package com.tuya.smart.sdk;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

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
        request(new ApiParams("group.dps.publish").putPostData("groupId", groupId).putPostData("dps", dps), callback);
    }

    @Override
    public void renameGroup(String name, IControlCallback callback) {
        request(new ApiParams("group.rename").putPostData("groupId", groupId).putPostData("name", name), callback);
    }

    private void request(ApiParams params, IControlCallback callback) {
        business.asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean data, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean data, String apiName) {
                callback.onSuccess();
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
