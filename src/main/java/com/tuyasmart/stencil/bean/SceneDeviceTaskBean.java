package com.tuyasmart.stencil.bean;

/** A task on one of the account's devices. */
public class SceneDeviceTaskBean extends SceneTaskReqBean {
}
