/*
 * Holds a body stream and its content type; writeToParcel drains the stream into the Parcel, so
 * writing twice sends only what remains.
 */
package anetwork.channel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.InputStreamEntryCreator;

/**
 * Stand-in for the network library's request body read from a stream; it crosses to the library's
 * network process in a Parcel: its content type, then the stream's bytes.
 */
@SuppressWarnings("unchecked")
public class InputStreamEntry implements Parcelable {
    public static final Parcelable.Creator<InputStreamEntry> CREATOR = new InputStreamEntryCreator();
    private final InputStream stream;
    private final String contentType;

    public InputStreamEntry(InputStream stream, String contentType) {
        this.stream = stream;
        this.contentType = contentType;
    }

    public InputStream getInputStream() {
        return stream;
    }

    public String getContentType() {
        return contentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the request body", e);
        }
        dest.writeString(contentType);
        dest.writeByteArray(bytes.toByteArray());
    }
}
