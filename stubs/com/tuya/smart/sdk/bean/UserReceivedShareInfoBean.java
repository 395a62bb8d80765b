package com.tuya.smart.sdk.bean;

/** Stand-in for the SDK's bean of what one person shares with the user (name: the user's remark). */
public class UserReceivedShareInfoBean extends UserShareInfoBean {
}
