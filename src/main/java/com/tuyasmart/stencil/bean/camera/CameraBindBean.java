package com.tuyasmart.stencil.bean.camera;

/** The cloud's answer about a camera's bind: the token it registers with, the password it got. */
public class CameraBindBean {
    private String token;
    private String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
