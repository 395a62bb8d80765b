package com.tuya.smart.router;

import android.app.Activity;

import java.util.Map;

/** A route table: from a route name to the screen that it opens. */
public interface IRouter {
    Class<? extends Activity> a(String key);

    void a(Map<String, Class<? extends Activity>> newRoutes);
}
