package com.tuya.smart.location.util;

import android.location.Location;

/** Hears each fix that a location module gets. */
public interface LocationChangedListener {
    void onLocation(Location location);
}
