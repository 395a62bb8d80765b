package com.ppstrong.ppsplayer;

/** Stand-in for the camera player's answer to stopping the video: its status (0 when closed). */
public interface CameraPlayerVideoStopListener {
    void onCameraPlayerVideoClosed(int status);
}
