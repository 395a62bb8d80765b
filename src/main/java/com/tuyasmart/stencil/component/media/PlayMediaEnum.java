package com.tuyasmart.stencil.component.media;

/** The sounds the app plays: the notification sound, or the alarm sound for alarms. */
public enum PlayMediaEnum {
    DEFAULT,
    ALARM
}
