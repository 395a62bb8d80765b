package com.tuya.smart.sdk.api;

/** Stand-in for the SDK's answer of people who share with the user. */
public interface IQueryReceivedShareUserListCallback extends IQueryUserShareListCallback {
}
