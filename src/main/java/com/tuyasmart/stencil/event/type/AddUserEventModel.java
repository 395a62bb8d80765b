package com.tuyasmart.stencil.event.type;

/** Posted when a device or group was shared with a person. */
public class AddUserEventModel {
}
