package com.tuyasmart.stencil.event.type;

/** Posted when the user's profile (nickname, avatar) has changed. */
public class PersonalInfoEventModel {
}
