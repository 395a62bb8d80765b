package com.ppstrong.ppsplayer;

/** Stand-in for the camera player's answer to a seek in a playback: the video plays on from there. */
public interface CameraPlayerVideoSeekListener {
    void onCameraPlayerVideoSeek();
}
