package com.tuya.smart.sdk;

import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.ITuyaGroup;

/** Stand-in for the SDK's group handle: sends dps to every online device of the group. */
public class TuyaGroup implements ITuyaGroup {
    private final long groupId;
    private final Business business = new Business();

    private TuyaGroup(long groupId) {
        this.groupId = groupId;
    }

    public static ITuyaGroup newGroupInstance(long groupId) {
        return new TuyaGroup(groupId);
    }

    @Override
    public void publishDps(String dps, IControlCallback callback) {
        ApiParams params = new ApiParams("group.dps.publish").putPostData("groupId", groupId).putPostData("dps", dps);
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
        business.onDestroy();
    }
}
