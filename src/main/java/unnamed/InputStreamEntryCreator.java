/*
 * Parcelable.Creator that rebuilds InputStreamEntry objects from a Parcel, with createFromParcel
 * and newArray forwarding to the typed a overloads.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.entity.InputStreamEntry;

import com.ali.fixHelper;

import java.io.ByteArrayInputStream;

public final class InputStreamEntryCreator implements Parcelable.Creator {
    public InputStreamEntryCreator() {
    }

    static {
        fixHelper.fixfunc(new int[]{17232, 17233, 17234, 17235});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    public InputStreamEntry a(Parcel parcel) {
        // In the order InputStreamEntry writes: content type, then the stream's bytes.
        String contentType = parcel.readString();
        // The bytes come back as an array held in memory and are wrapped in a
        // ByteArrayInputStream, so the rebuilt entry streams from memory.
        return new InputStreamEntry(new ByteArrayInputStream(parcel.createByteArray()), contentType);
    }

    public InputStreamEntry[] a(int size) {
        // Every slot starts null, which is what Parcelable.Creator.newArray expects.
        return new InputStreamEntry[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return a(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return a(i);
    }
}
