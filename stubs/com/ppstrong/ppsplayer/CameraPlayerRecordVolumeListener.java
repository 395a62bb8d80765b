package com.ppstrong.ppsplayer;

/** Stand-in for the camera player's talk: the phone's microphone level while talking, or the error. */
public interface CameraPlayerRecordVolumeListener {
    void onCameraPlayerRecordvolume(int volume);

    void error(String error);
}
