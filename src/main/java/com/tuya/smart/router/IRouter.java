package com.tuya.smart.router;

import android.app.Activity;

import java.util.Map;

/** A route table: from a route name to the screen that it opens. */
public interface IRouter {
    Class<? extends Activity> get(String key);

    void putAll(Map<String, Class<? extends Activity>> newRoutes);
}
