package com.tuya.smart.android.mvp.bean;

/** Stand-in for the SDK's marker of data beans. */
public interface IBean {
}
