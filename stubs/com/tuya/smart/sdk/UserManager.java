/*
 * Sends account requests through one Business and keeps the logged-in User as JSON under one
 * StorageHelper key, which getUser and isLogin read back on each call. Register and both logins
 * store the returned user. Nickname, avatar and profile refreshes store the new profile only while
 * a user is stored, and they keep the stored session id. checkSession blocks on a synchronous
 * request and clears the user only when the cloud answers false; a CloudException counts as a live
 * session. logout clears the user only after the cloud succeeds, while removeUser clears it at
 * once. An unreadable avatar file fails with a local error code and sends no request.
 */
package com.tuya.smart.sdk;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.api.IResultCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import cloud.CloudException;

/**
 * Stand-in for the SDK's account manager: asks the cloud stand-in and answers on the main looper.
 * The logged-in user (with the cloud's session id) is kept in StorageHelper, so a later start of
 * the app finds it while the session lasts.
 */
public class UserManager {
    public static final int CODE_REGISTER = 1;
    public static final int CODE_LOGIN = 2;
    public static final int CODE_RESET = 3;
    private static final String USER_KEY = "TY_USER";

    private final Business business = new Business();

    public User getUser() {
        String json = StorageHelper.getStringValue(USER_KEY, null);
        return json == null ? null : JSON.parseObject(json, User.class);
    }

    public boolean isLogin() {
        return getUser() != null;
    }

    /** Asks the cloud whether the stored session still lasts; forgets the user when it does not. */
    public boolean checkSession() {
        User user = getUser();
        if (user == null) {
            return false;
        }
        try {
            if (Business.syncRequest(new ApiParams("user.session.check").putPostData("sid", user.getSid()), Boolean.class)) {
                return true;
            }
        } catch (CloudException e) {
            return true;
        }
        StorageHelper.removeValue(USER_KEY);
        return false;
    }

    public void sendVerifyCode(String countryCode, String account, int type, IValidateCallback callback) {
        ApiParams params = account(new ApiParams("user.code.send"), countryCode, account).putPostData("type", type);
        request(params, Boolean.class, ok -> callback.onSuccess(), callback::onError);
    }

    public void register(String countryCode, String account, String password, String code, IRegisterCallback callback) {
        ApiParams params = account(new ApiParams("user.register"), countryCode, account)
                .putPostData("password", password).putPostData("code", code);
        request(params, User.class, user -> callback.onSuccess(loggedIn(user)), callback::onError);
    }

    public void loginWithPassword(String countryCode, String account, String password, ILoginCallback callback) {
        ApiParams params = account(new ApiParams("user.login.password"), countryCode, account).putPostData("password", password);
        request(params, User.class, user -> callback.onSuccess(loggedIn(user)), callback::onError);
    }

    public void loginWithCode(String countryCode, String account, String code, ILoginCallback callback) {
        ApiParams params = account(new ApiParams("user.login.code"), countryCode, account).putPostData("code", code);
        request(params, User.class, user -> callback.onSuccess(loggedIn(user)), callback::onError);
    }

    public void resetPassword(String countryCode, String account, String code, String newPassword, IResetPasswordCallback callback) {
        ApiParams params = account(new ApiParams("user.password.reset"), countryCode, account)
                .putPostData("code", code).putPostData("password", newPassword);
        request(params, Boolean.class, ok -> callback.onSuccess(), callback::onError);
    }

    /** Ends the session in the cloud, then forgets the user here. */
    public void logout(ILogoutCallback callback) {
        User user = getUser();
        ApiParams params = new ApiParams("user.logout").putPostData("sid", user == null ? null : user.getSid());
        request(params, Boolean.class, ok -> {
            removeUser();
            callback.onSuccess();
        }, callback::onError);
    }

    /** Forgets the logged-in user (and with it the session) on this phone. */
    public void removeUser() {
        StorageHelper.removeValue(USER_KEY);
    }

    public void setNickName(String nickName, IReNickNameCallback callback) {
        request(new ApiParams("user.nickname.set").putPostData("nickName", nickName), User.class, user -> {
            refreshed(user);
            callback.onSuccess();
        }, callback::onError);
    }

    public void uploadAvatar(File image, IResultCallback callback) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(image.toPath());
        } catch (IOException e) {
            callback.onError("IMAGE_UNREADABLE", e.getMessage());
            return;
        }
        request(new ApiParams("user.avatar.upload").putPostData("image", bytes), User.class, user -> {
            refreshed(user);
            callback.onSuccess();
        }, callback::onError);
    }

    /** Asks the cloud for the user's profile as it stands now and keeps it. */
    public void refreshUser(IResultCallback callback) {
        request(new ApiParams("user.info"), User.class, user -> {
            refreshed(user);
            callback.onSuccess();
        }, callback::onError);
    }

    private void refreshed(User user) {
        User current = getUser();
        if (current != null) {
            user.setSid(current.getSid());
            loggedIn(user);
        }
    }

    private static ApiParams account(ApiParams params, String countryCode, String account) {
        return params.putPostData("countryCode", countryCode).putPostData("account", account);
    }

    private User loggedIn(User user) {
        StorageHelper.setStringValue(USER_KEY, JSON.toJSONString(user));
        return user;
    }

    private <T> void request(ApiParams params, Class<T> cls, Consumer<T> success, BiConsumer<String, String> error) {
        business.asyncRequest(params, cls, new Business.ResultListener<T>() {
            @Override
            public void onFailure(BusinessResponse response, T data, String apiName) {
                error.accept(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, T data, String apiName) {
                success.accept(data);
            }
        });
    }
}
