package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.FriendEventModel;

/** Bus subscriber: the people the user shares with, or who share with the user, changed. */
public interface FriendUpdateEvent {
    void onEvent(FriendEventModel model);
}
