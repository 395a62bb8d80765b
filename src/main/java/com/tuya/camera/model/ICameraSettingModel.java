package com.tuya.camera.model;

import com.tuyasmart.stencil.bean.MenuBean;

import java.util.List;

/** A camera's settings; answers go to the handler as these messages. */
public interface ICameraSettingModel {
    int MSG_ROWS = 1301;
    int MSG_SAVED = 1302;
    int MSG_FIRMWARE = 1303;
    int MSG_REMOVED = 1304;
    int MSG_ERROR = 1305;

    /** Reads the camera's settings. */
    void initData();

    /** The camera's name. */
    String a();

    /** Renames the camera. */
    void a(String name);

    /** The rows to show. */
    List<MenuBean> b();

    /** Removes the camera from the account. */
    void c();

    /** Sets the night vision (0 auto, 1 on, 2 off). */
    void a(int value);

    /** Sets an option the cloud keeps. */
    void a(String name, String value);

    /** Turns the picture upside down or not. */
    void a(boolean enabled);

    /** Checks the firmware. */
    void h();

    /** Updates the firmware. */
    void i();

    /** Reads the settings again. */
    void j();

    /** Switches the status light. */
    void k();

    /** Switches the recording on the card. */
    void l();

    void onDestroy();
}
