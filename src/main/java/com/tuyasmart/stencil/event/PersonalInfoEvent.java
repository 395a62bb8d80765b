package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.PersonalInfoEventModel;

/** Bus subscriber: the user's profile (nickname, avatar) has changed. */
public interface PersonalInfoEvent {
    void onEvent(PersonalInfoEventModel model);
}
