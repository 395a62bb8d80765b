package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/** Reads resources for code that has only a Context. */
public class ResourceUtil {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
