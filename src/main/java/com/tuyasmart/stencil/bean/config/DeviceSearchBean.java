/*
 * Holds a found camera's uuid and name, fixed at construction because both fields are final.
 */
package com.tuyasmart.stencil.bean.config;

/** A camera that a search found. */
public class DeviceSearchBean {
    private final String uuid;
    private final String name;

    public DeviceSearchBean(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
