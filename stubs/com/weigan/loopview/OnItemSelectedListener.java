package com.weigan.loopview;

/** Stand-in for the wheel picker's selection listener, under the name its caller overrides. */
public interface OnItemSelectedListener {
    void a(int index);
}
