package anetwork.channel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BodyHandlerEntryCreator;

/**
 * Stand-in for the network library's request body that a body handler wrote; it crosses to the
 * library's network process in a Parcel: its content type, then its bytes.
 */
@SuppressWarnings("unchecked")
public class BodyHandlerEntry implements Parcelable {
    public static final Parcelable.Creator<BodyHandlerEntry> CREATOR = new BodyHandlerEntryCreator();
    private final String contentType;
    private final byte[] body;

    public BodyHandlerEntry(String contentType, byte[] body) {
        this.contentType = contentType;
        this.body = body;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getBody() {
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentType);
        dest.writeByteArray(body);
    }
}
