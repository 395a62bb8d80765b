package com.tuya.smart.sdk.api;

/** Stand-in for the SDK's answer of people a group is shared with. */
public interface IQueryGroupShareUserListCallback extends IQueryDevShareUserListCallback {
}
