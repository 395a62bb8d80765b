package com.tuya.smart.location.util;

import android.content.Context;

/** A location module: a(Context) and a(listener) set it up, a() starts it, b() stops it. */
public interface LocationModule {
    void a(Context context);

    void a(LocationChangedListener listener);

    void a();

    void b();
}
