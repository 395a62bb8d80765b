package com.tuya.smart.android.user.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.UserManager;

/** Stand-in for the SDK's phone-and-SMS-code log-in model. */
public class LoginWithPhoneModel extends BaseModel {
    public LoginWithPhoneModel(Context ctx, SafeHandler handler) {
        super(ctx, handler);
    }

    public void getValidateCode(String countryCode, String phone, IValidateCallback callback) {
        TuyaUser.getUserInstance().sendVerifyCode(countryCode, phone, UserManager.CODE_LOGIN, callback);
    }

    public void login(String countryCode, String phone, String code, ILoginCallback callback) {
        TuyaUser.getUserInstance().loginWithCode(countryCode, phone, code, callback);
    }

    @Override
    public void onDestroy() {
    }
}
