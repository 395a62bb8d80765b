package com.inuker.bluetooth.library.connect.response;

/** Stand-in for BluetoothKit's answer to a write: 0 when the device took it. */
public interface BleWriteResponse {
    void onResponse(int code);
}
