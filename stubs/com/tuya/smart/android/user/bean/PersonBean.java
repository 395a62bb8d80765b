package com.tuya.smart.android.user.bean;

/** Stand-in for the SDK's person: someone the user shares with, or who shares with the user. */
public class PersonBean {
    public long id;
    public String name;
    public String mobile;
}
