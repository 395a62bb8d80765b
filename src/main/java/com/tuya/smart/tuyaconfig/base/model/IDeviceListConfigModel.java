package com.tuya.smart.tuyaconfig.base.model;

import android.content.Intent;

import com.tuyasmart.stencil.bean.config.DeviceSearchBean;

import java.util.List;

/**
 * A camera search and configuration. Its answers reach the presenter's handler: WHAT_FOUND after a
 * search, WHAT_SEARCH_END when the search stopped, WHAT_BOUND (obj the uuid) when a camera took its
 * Wi-Fi and was bound, and WHAT_SEARCH_FAILED or WHAT_ERROR (obj a Result).
 */
public interface IDeviceListConfigModel {
    int WHAT_FOUND = 101;
    int WHAT_SEARCH_END = 102;
    int WHAT_SEARCH_FAILED = 103;
    int WHAT_ERROR = 104;
    int WHAT_BOUND = 105;

    /** Looks once for the cameras in AP mode in range. */
    void search();

    /** Checks that the camera is on no account, sends it the Wi-Fi given before and binds it. */
    void bind(String uuid);

    /** The cameras found. */
    List<DeviceSearchBean> getDevices();

    /** Stops searching; uuid, when not null, is the camera chosen, which alone stays listed. */
    void stopSearch(String uuid);

    /** Configures the camera with the Wi-Fi (its name and encrypted password, as JSON). */
    void configure(String uuid, String wifi);

    /** The screen that adds the bound camera to the account. */
    Intent addIntent(String uuid);

    /** The camera's name. */
    String getName(String uuid);

    void onDestroy();
}
