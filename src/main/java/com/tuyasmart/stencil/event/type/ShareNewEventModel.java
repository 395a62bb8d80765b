package com.tuyasmart.stencil.event.type;

/** Posted when the user shared devices with a person. */
public class ShareNewEventModel {
}
