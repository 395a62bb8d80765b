/*
 * Rebuilds BodyHandlerEntry objects and arrays of them from a Parcel, as the Parcelable.Creator
 * the platform calls when unparcelling. The untyped createFromParcel and newArray only forward to
 * the typed a overloads.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.entity.BodyHandlerEntry;

import com.ali.fixHelper;

public final class BodyHandlerEntryCreator implements Parcelable.Creator {

    public BodyHandlerEntry a(Parcel in) {
        // In the order BodyHandlerEntry writes: content type, then body.
        String contentType = in.readString();
        // The byte array is read right after the string. Reading the fields in any other order
        // would misalign everything read after them.
        return new BodyHandlerEntry(contentType, in.createByteArray());
    }

    public BodyHandlerEntry[] a(final int size) {
        // Returns an array of nulls of the requested length for the caller to fill.
        return new BodyHandlerEntry[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return a(source);
    }

    @Override
    public Object[] newArray(int size) {
        return a(size);
    }
    static {
        fixHelper.fixfunc(new int[]{17098, 17099, 17100, 17101});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
