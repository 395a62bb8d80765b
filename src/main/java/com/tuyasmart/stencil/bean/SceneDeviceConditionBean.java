package com.tuyasmart.stencil.bean;

/** A condition on one of the account's devices (entity type 1). */
public class SceneDeviceConditionBean extends ConditionReqBean {
}
