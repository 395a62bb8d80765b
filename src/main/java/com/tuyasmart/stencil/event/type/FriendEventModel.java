package com.tuyasmart.stencil.event.type;

/** Posted when the people the user shares with, or who share with the user, change. */
public class FriendEventModel {
}
