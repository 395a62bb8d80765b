package com.tuya.smart.android.user.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.sdk.TuyaUser;

/** Stand-in for the SDK's account-and-password log-in model. */
public class LoginWithUsernameModel extends BaseModel {
    public LoginWithUsernameModel(Context ctx, SafeHandler handler) {
        super(ctx, handler);
    }

    public void login(String countryCode, String username, String password, ILoginCallback callback) {
        TuyaUser.getUserInstance().loginWithPassword(countryCode, username, password, callback);
    }

    @Override
    public void onDestroy() {
    }
}
