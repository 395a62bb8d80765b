package com.google.android.gms.common.api;

/** Stand-in for Play services' callback for a pending result. */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
