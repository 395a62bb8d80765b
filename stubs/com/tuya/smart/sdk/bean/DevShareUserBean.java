package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.user.bean.PersonBean;

/** Stand-in for the SDK's bean of a person a device or group is shared with (id: the member's). */
public class DevShareUserBean extends PersonBean {
}
