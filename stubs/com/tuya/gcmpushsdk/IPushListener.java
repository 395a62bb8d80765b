package com.tuya.gcmpushsdk;

import unnamed.ExtrasHolder;

/** Stand-in for the vendor's GCM push SDK: hears each push message, with its sender and data. */
public interface IPushListener {
    void a(ExtrasHolder extras);
}
