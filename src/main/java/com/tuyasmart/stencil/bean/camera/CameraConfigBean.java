package com.tuyasmart.stencil.bean.camera;

/** One camera on its way to the account: found, given its Wi-Fi, bound, registered. */
public class CameraConfigBean {
    public enum RegisterStatus { FOUND, CONFIGURED, BOUND, REGISTERING, REGISTERED, FAILED }

    private String uuid;
    private String name;
    private String wifi;
    private String token;
    private String message;
    private RegisterStatus status = RegisterStatus.FOUND;

    public CameraConfigBean() {
    }

    public CameraConfigBean(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The Wi-Fi the camera is to join, as the player takes it. */
    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** Why the camera failed. */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RegisterStatus getStatus() {
        return status;
    }

    public void setStatus(RegisterStatus status) {
        this.status = status;
    }
}
