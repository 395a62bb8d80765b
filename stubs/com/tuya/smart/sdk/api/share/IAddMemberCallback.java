package com.tuya.smart.sdk.api.share;

/** Stand-in for the SDK's answer to adding a member: the new member's id. */
public interface IAddMemberCallback {
    void onSuccess(Long bizId);

    void onError(String code, String error);
}
