package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.entity.InputStreamEntry;

import com.ali.fixHelper;

/**
 * Parcelable.Creator for InputStreamEntry. With the raw interface, createFromParcel and newArray
 * return Object and Object[], next to the typed a() overloads.
 */
public final class InputStreamEntryCreator implements Parcelable.Creator {
    public InputStreamEntryCreator() {
    }

    static {
        fixHelper.fixfunc(new int[]{17232, 17233, 17234, 17235});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    public native InputStreamEntry a(Parcel parcel);

    public native InputStreamEntry[] a(int size);

    @Override
    public native Object createFromParcel(Parcel parcel);

    @Override
    public native Object[] newArray(int i);
}
