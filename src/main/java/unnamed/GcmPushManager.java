package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.tuya.gcmpushsdk.IPushListener;
import com.tuya.gcmpushsdk.ITokenListener;

/**
 * Process-wide holder for push registration and the token and push listeners.
 */
public class GcmPushManager {
    private static GcmPushManager instance;
    /**
     * Public and mutable, so callers outside this class can read or replace it.
     */
    public GoogleCloudMessaging gcm;
    /**
     * Protected, so subclasses in other packages can also read it.
     */
    protected String senderId;
    private ITokenListener tokenListener;
    private IPushListener pushListener;

    static {
        fixHelper.fixfunc(new int[]{21598, 21599, 21600, 21601, 21602, 21603, 21604});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private GcmPushManager() {}

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized GcmPushManager getInstance(){
        if (instance == null) {
            instance = new GcmPushManager();
        }

        return instance;
    }

    public native void register(Context context);

    /**
     * init gcm push with sender id
     */
    public native void registerWithSender(Context context, String senderId);

    public native void setPushListener(IPushListener pushListener);

    public native void setTokenListener(ITokenListener tokenListener);

    public native void onTokenReceived(String token);

    public native void handlePush(ExtrasHolder extrasHolder);

    public native void unregister(Context context);
}
