package com.amap.api.location;

/** Stand-in for AMap's location client interface. */
public interface LocationManagerBase {
    void setLocationListener(AMapLocationListener listener);

    void startLocation();

    void stopLocation();

    void onDestroy();
}
