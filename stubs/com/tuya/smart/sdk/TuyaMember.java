/*
 * Turns each sharing call into a named request, with post data taken from alternating key and
 * value arguments, and sends it through one Business. The reply, or the error code and message,
 * goes to the caller's callback. List replies become beans by writing the data to JSON and parsing
 * it back. Calls with nothing to return report a bare success. The Context given to the
 * constructor is not kept.
 */
package com.tuya.smart.sdk;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.PersonBean;
import com.tuya.smart.sdk.api.IGetReceivedShareInfoCallback;
import com.tuya.smart.sdk.api.IGetUserShareInfoCallback;
import com.tuya.smart.sdk.api.IQueryDevShareUserListCallback;
import com.tuya.smart.sdk.api.IQueryGroupShareUserListCallback;
import com.tuya.smart.sdk.api.IQueryReceivedShareUserListCallback;
import com.tuya.smart.sdk.api.IQueryUserShareListCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.share.IAddMemberCallback;
import com.tuya.smart.sdk.api.share.ITuyaMember;
import com.tuya.smart.sdk.bean.DevShareUserBean;
import com.tuya.smart.sdk.bean.UserReceivedShareInfoBean;
import com.tuya.smart.sdk.bean.UserShareInfoBean;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Stand-in for the SDK's sharing facade; the cloud stand-in answers on the main looper. */
public class TuyaMember implements ITuyaMember {
    private final Business business = new Business();

    public TuyaMember(Context context) {
    }

    @Override
    public void addMember(String name, String account, String countryCode, String mark, IAddMemberCallback callback) {
        request(api("member.add", "name", name, "account", account, "countryCode", countryCode, "mark", mark), Long.class,
                callback::onSuccess, callback::onError);
    }

    @Override
    public void queryUserShareList(IQueryUserShareListCallback callback) {
        request(api("member.list"), Object.class, data -> callback.onSuccess(list(data, PersonBean.class)), callback::onError);
    }

    @Override
    public void queryReceivedShareUserList(IQueryReceivedShareUserListCallback callback) {
        request(api("member.received"), Object.class, data -> callback.onSuccess(list(data, PersonBean.class)), callback::onError);
    }

    @Override
    public void removeMember(long memberId, IResultCallback callback) {
        done(api("member.remove", "id", memberId), callback);
    }

    @Override
    public void inviteMember(long memberId, IResultCallback callback) {
        done(api("member.invite", "id", memberId), callback);
    }

    /** The sharer's name for a member, or a member's remark for the sharer. */
    public void setMemberName(long memberId, String name, IResultCallback callback) {
        done(api("member.name", "id", memberId, "name", name), callback);
    }

    public void getUserShareInfo(long memberId, IGetUserShareInfoCallback callback) {
        request(api("member.info", "id", memberId), UserShareInfoBean.class, callback::onSuccess, callback::onError);
    }

    public void getReceivedShareInfo(long memberId, IGetReceivedShareInfoCallback callback) {
        request(api("member.info", "id", memberId), UserReceivedShareInfoBean.class, callback::onSuccess, callback::onError);
    }

    public void setDeviceShare(long memberId, String devId, boolean share, IResultCallback callback) {
        done(api("member.device", "id", memberId, "devId", devId, "share", share), callback);
    }

    public void queryDevShareUserList(String devId, IQueryDevShareUserListCallback callback) {
        request(api("share.users", "devId", devId), Object.class, data -> callback.onSuccess(list(data, DevShareUserBean.class)), callback::onError);
    }

    public void queryGroupShareUserList(long groupId, IQueryGroupShareUserListCallback callback) {
        request(api("share.users", "groupId", groupId), Object.class, data -> callback.onSuccess(list(data, DevShareUserBean.class)), callback::onError);
    }

    public void removeDevShare(String devId, long memberId, IResultCallback callback) {
        done(api("share.remove", "id", memberId, "devId", devId), callback);
    }

    public void removeGroupShare(long groupId, long memberId, IResultCallback callback) {
        done(api("share.remove", "id", memberId, "groupId", groupId), callback);
    }

    public void addGroupShare(long groupId, String countryCode, String account, String name, IResultCallback callback) {
        done(api("share.add", "groupIds", "[" + groupId + "]", "countryCode", countryCode, "account", account, "name", name), callback);
    }

    private static ApiParams api(String name, Object... params) {
        ApiParams api = new ApiParams(name);
        for (int i = 0; i < params.length; i += 2) {
            api.putPostData((String) params[i], params[i + 1]);
        }
        return api;
    }

    private static <T> List<T> list(Object data, Class<T> item) {
        return JSON.parseArray(JSON.toJSONString(data), item);
    }

    private void done(ApiParams params, IResultCallback callback) {
        request(params, Object.class, data -> callback.onSuccess(), callback::onError);
    }

    private <T> void request(ApiParams params, Class<T> cls, Consumer<T> success, BiConsumer<String, String> failure) {
        business.asyncRequest(params, cls, new Business.ResultListener<T>() {
            @Override
            public void onFailure(BusinessResponse response, T data, String apiName) {
                failure.accept(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, T data, String apiName) {
                success.accept(data);
            }
        });
    }
}
