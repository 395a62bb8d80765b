package com.google.android.gms.common.api;

/** Stand-in for Play services' status: code 0 is success (6 means the user must change a setting). */
public class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
