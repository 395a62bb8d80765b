package com.tuyasmart.stencil.bean;

/** A device that a scene's task or condition can name. */
public class SceneDevBean {
    public String devId;
    public String name;
    public Boolean isOnline;
}
