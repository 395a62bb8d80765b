package com.tuyasmart.stencil.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;

import unnamed.ActionRouter;
import unnamed.ActivityLifecycleListener;
import unnamed.BackgroundTask;
import unnamed.PushBootstrap;
import unnamed.PushManager;
import unnamed.SettingPresenter;

/**
 * The Application: starts the SDK and the router, and tells CrossActivityLifecycleCallbacks when
 * the app comes to the front or goes to the back, and when its first screen opens or its last
 * one closes.
 */
public class SmartApplication extends StencilApp {

    public interface CrossActivityLifecycleCallback {
        void onForeground(Activity activity);

        void onBackground(Activity activity);

        void onFirstCreated(Activity activity);

        void onLastDestroyed(Activity activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TuyaSdk.init(this);
        // The language the user chose (TY_LANG) applies from the start.
        new SettingPresenter(this).applyLanguageChange();
        ActionRouter.getInstance();
        registerCrossActivityLifecycleCallback(new ActivityLifecycleListener());
        startPush();
        // The network library's cache rules, given off the main thread.
        new Thread(new BackgroundTask(), "network-setup").start();
    }

    /**
     * Starts push for the logged-in user, if any: Umeng's service in the China region (country
     * code 86), Google's elsewhere. The home screen calls it too, so a user who has just logged in
     * gets push as well. (Log out stops it with PushManager.getInstance().logout().)
     */
    public static void startPush() {
        User user = TuyaUser.getUserInstance().getUser();
        if (user == null) {
            return;
        }
        if ("86".equals(user.getPhoneCode())) {
            PushManager.getInstance().b();
        } else {
            PushBootstrap.init();
        }
    }

    public void registerCrossActivityLifecycleCallback(CrossActivityLifecycleCallback callback) {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int created;
            private int started;

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (created++ == 0) {
                    callback.onFirstCreated(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    callback.onForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    callback.onBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (--created == 0) {
                    callback.onLastDestroyed(activity);
                }
            }
        });
    }
}
