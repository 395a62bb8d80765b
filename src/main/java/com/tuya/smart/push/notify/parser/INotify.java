package com.tuya.smart.push.notify.parser;

import android.content.Context;

import unnamed.NotifyContent;
import unnamed.PushMessageBean;

/** One push message made ready as a system notification. */
public interface INotify {
    /** Reads the message: its content and what a tap opens. */
    void read(Context context, PushMessageBean bean);

    /** Whether there is anything to show. */
    boolean hasContent();

    /** Whether a tap opens something. */
    boolean hasTarget();

    NotifyContent getContent();

    /** Shows it through the renderer; false when there is nothing to show. */
    boolean show();
}
