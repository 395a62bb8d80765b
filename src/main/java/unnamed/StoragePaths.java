package unnamed;

import android.os.Environment;

/** The app's camera folders on external storage (used below API 19). */
public class StoragePaths {
    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Camera";
    }

    public static String getCachePath() {
        return getStoragePath() + "/cache";
    }
}
