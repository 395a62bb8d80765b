package com.tuya.smart.router;

import unnamed.ActionExecutor;
import unnamed.ActionHandler;
import unnamed.ActionRouter;
import unnamed.AlarmItemPresenter;
import unnamed.BleTaskRunner;
import unnamed.ConfigAction;
import unnamed.NavigationProvider;
import unnamed.ShareActionProvider;

/** Registers every module's ActionProvider with the router when the router is made. */
public class RouterApp {
    private static final RouterApp INSTANCE = new RouterApp();

    public static RouterApp getInstance() {
        return INSTANCE;
    }

    /** Runs inside ActionRouter's construction: it must use the router it is given. */
    public void initRoute(ActionRouter router) {
        router.registerProvider(new ActionHandler());
        router.registerProvider(new NavigationProvider());
        router.registerProvider(new ActionExecutor());
        router.registerProvider(new AlarmItemPresenter());
        router.registerProvider(new ShareActionProvider());
        router.registerProvider(new ConfigAction());
        router.registerProvider(new BleTaskRunner());
    }
}
