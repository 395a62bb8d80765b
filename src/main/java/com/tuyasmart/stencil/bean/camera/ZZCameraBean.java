package com.tuyasmart.stencil.bean.camera;

/** A camera as the app reaches it: its uuid, name and password. */
public class ZZCameraBean {
    private final String uuid;
    private final String name;
    private final String password;

    public ZZCameraBean(String uuid, String name, String password) {
        this.uuid = uuid;
        this.name = name;
        this.password = password;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}
