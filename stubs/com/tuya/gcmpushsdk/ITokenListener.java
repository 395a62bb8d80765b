package com.tuya.gcmpushsdk;

/** Stand-in for the vendor's GCM push SDK: hears the push token that registration hands out. */
public interface ITokenListener {
    void a(String token);
}
