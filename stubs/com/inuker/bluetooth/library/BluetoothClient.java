package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import ble.BleDevice;

/**
 * Stand-in for BluetoothKit's client: a search hears the Bluetooth LE device stand-ins in range
 * (ble.BleDevice) and ends when its time is up or it is stopped; a write reaches the device in range
 * with that address (-1 when none is). Answers come on the main looper.
 */
public class BluetoothClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private SearchResponse searching;

    public BluetoothClient(Context context) {
    }

    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        searching = response;
        MAIN.post(() -> {
            if (searching == response) {
                response.a();
                for (BleDevice device : BleDevice.inRange()) {
                    response.a(new SearchResult(device.name, device.mac, device.advertised()));
                }
            }
        });
        MAIN.postDelayed(() -> {
            if (searching == response) {
                searching = null;
                response.b();
            }
        }, request.getDuration());
    }

    public void stopSearch() {
        SearchResponse stopped = searching;
        searching = null;
        if (stopped != null) {
            stopped.c();
        }
    }

    public void write(String mac, byte[] value, BleWriteResponse response) {
        BleDevice device = BleDevice.find(mac);
        int code = device == null ? -1 : device.receive(value);
        MAIN.post(() -> response.onResponse(code));
    }
}
