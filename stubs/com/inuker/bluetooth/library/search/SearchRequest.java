package com.inuker.bluetooth.library.search;

/** Stand-in for BluetoothKit's search request: a Bluetooth LE search that lasts so many ms. */
public class SearchRequest {
    private final int duration;

    public SearchRequest(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
