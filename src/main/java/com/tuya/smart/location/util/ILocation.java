package com.tuya.smart.location.util;

/** A location source: start() starts it, stop() stops it. */
public interface ILocation {
    void start();

    void stop();
}
