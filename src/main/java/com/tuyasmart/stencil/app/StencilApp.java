package com.tuyasmart.stencil.app;

import android.app.Application;
import android.content.Context;

/** The app's base Application: keeps the application context for code that has none at hand. */
public class StencilApp extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
