package com.tuya.smart.push.notify.render;

import android.content.Context;

import com.tuya.smart.push.notify.parser.INotify;

/** Puts a notification in the system's notifications. */
public interface IRender {
    void render(Context context, INotify info);
}
