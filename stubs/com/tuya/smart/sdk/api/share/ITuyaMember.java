package com.tuya.smart.sdk.api.share;

import com.tuya.smart.sdk.api.IQueryReceivedShareUserListCallback;
import com.tuya.smart.sdk.api.IQueryUserShareListCallback;
import com.tuya.smart.sdk.api.IResultCallback;

/** Stand-in for the SDK's member API. */
public interface ITuyaMember {
    void addMember(String name, String account, String countryCode, String mark, IAddMemberCallback callback);

    void queryUserShareList(IQueryUserShareListCallback callback);

    void queryReceivedShareUserList(IQueryReceivedShareUserListCallback callback);

    void removeMember(long memberId, IResultCallback callback);

    void inviteMember(long memberId, IResultCallback callback);
}
