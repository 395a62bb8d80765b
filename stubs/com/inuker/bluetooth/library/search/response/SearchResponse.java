package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

/**
 * Stand-in for BluetoothKit's search answers, under the short names the app's listeners use: a()
 * the search started, a(SearchResult) a device answered, b() the search ended, c() it was stopped.
 */
public interface SearchResponse {
    void a();

    void a(SearchResult device);

    void b();

    void c();
}
