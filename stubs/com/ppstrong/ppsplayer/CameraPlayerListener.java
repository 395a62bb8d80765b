package com.ppstrong.ppsplayer;

/** Stand-in for the ppstrong camera player's answer to one call: its result, or what went wrong. */
public interface CameraPlayerListener {
    void PPFailureError(String error);

    void PPSuccessHandler(String result);
}
