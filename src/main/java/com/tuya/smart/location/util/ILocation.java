package com.tuya.smart.location.util;

/** A location source: a() starts it, b() stops it. */
public interface ILocation {
    void a();

    void b();
}
