package com.tuya.smart.location.util;

import android.content.Context;

/** A location module: set up with a context and a listener, then started and stopped. */
public interface LocationModule {
    void setContext(Context context);

    void setListener(LocationChangedListener listener);

    void start();

    void stop();
}
