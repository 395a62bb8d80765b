package com.tuya.smart.personal.base.event;

import unnamed.UserInfoUpdateEvent;

/** Hears that what the user's menus show has changed. */
public interface PersonalUpdateMenuListEvent {
    void onEvent(UserInfoUpdateEvent event);
}
