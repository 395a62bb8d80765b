package com.tuya.smart.sdk.api;

import com.tuya.smart.android.user.bean.PersonBean;

import java.util.List;

/** Stand-in for the SDK's answer of people the user shares with. */
public interface IQueryUserShareListCallback {
    void onSuccess(List<PersonBean> list);

    void onError(String code, String error);
}
