package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.entity.BodyHandlerEntry;

import com.ali.fixHelper;

/**
 * Parcelable creator. createFromParcel must read fields in the same order they were written, and
 * newArray(size) must return an array of exactly that length.
 */
public final class BodyHandlerEntryCreator implements Parcelable.Creator {

    public native BodyHandlerEntry a(Parcel in);

    public native BodyHandlerEntry[] a(final int size);

    @Override
    public native Object createFromParcel(Parcel source);

    @Override
    public native Object[] newArray(int size);
    static {
        fixHelper.fixfunc(new int[]{17098, 17099, 17100, 17101});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
