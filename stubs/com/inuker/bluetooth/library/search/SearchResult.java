package com.inuker.bluetooth.library.search;

/** Stand-in for BluetoothKit's found device: its name, address and advertised data. */
public class SearchResult {
    public final byte[] scanRecord;
    private final String name;
    private final String address;

    public SearchResult(String name, String address, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
