/*
 * Keeps one push client per process. registerWithSender stores the sender id, gets the
 * GoogleCloudMessaging client, routes incoming messages to handlePush and registers on
 * Coordinator's background executor. The token is posted back to the main thread and handed to the
 * token listener, while incoming messages go to the push listener. Either listener may be set
 * before or after registering. unregister clears the client field and unregisters on the same
 * executor.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ali.fixHelper;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.tuya.smart.android.common.task.Coordinator;
import com.tuya.gcmpushsdk.IPushListener;
import com.tuya.gcmpushsdk.ITokenListener;
import com.tuyasmart.stencil.R;

import java.io.IOException;

public class GcmPushManager {
    private static GcmPushManager instance;
    public GoogleCloudMessaging gcm;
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
     * Synchronized, so that concurrent first calls create only one instance.
     */
    public static synchronized GcmPushManager getInstance(){
        if (instance == null) {
            instance = new GcmPushManager();
        }

        return instance;
    }

    public void register(Context context) {
        // Uses the sender id from the push_gcm_sender_id string resource.
        registerWithSender(context, context.getString(R.string.push_gcm_sender_id));
    }

    /**
     * init gcm push with sender id
     */
    public void registerWithSender(Context context, String senderId) {
        this.senderId = senderId;
        gcm = GoogleCloudMessaging.getInstance(context);
        // Each incoming message is wrapped with its sender in an ExtrasHolder, and handlePush
        // decides whether to pass it on.
        gcm.setMessageListener((from, data) -> handlePush(new ExtrasHolder(from, data)));
        // Registration blocks, so it runs off the main thread; the token comes back on it. Registering
        // again gives the same token, which then goes to the user logged in now.
        GoogleCloudMessaging client = gcm;
        Handler main = new Handler(Looper.getMainLooper());
        // The task uses the local client and the main-thread handler, so an unregister that sets
        // gcm to null meanwhile does not affect this registration.
        Coordinator.execute(new Coordinator.TaggedRunnable("gcm_register") {
            @Override
            public void run() {
                try {
                    // This call blocks. An IOException is only logged, so no token arrives and
                    // nothing retries.
                    String token = client.register(senderId);
                    // The token is posted to the main thread, where onTokenReceived runs.
                    main.post(() -> onTokenReceived(token));
                } catch (IOException e) {
                    Log.w("push", "GCM registration failed: " + e.getMessage());
                }
            }
        });
    }

    public void setPushListener(IPushListener pushListener) {
        this.pushListener = pushListener;
    }

    public void setTokenListener(ITokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    public void onTokenReceived(String token) {
        if (tokenListener != null) {
            // A token that arrives before a listener is set is dropped, not stored.
            tokenListener.a(token);
        }
    }

    public void handlePush(ExtrasHolder extrasHolder) {
        // A message without data carries nothing to show.
        if (pushListener != null && extrasHolder != null && extrasHolder.extras() != null) {
            // A message that arrives while no push listener is set is dropped as well.
            pushListener.a(extrasHolder);
        }
    }

    public void unregister(Context context) {
        // The field is cleared at once, while the unregister call itself runs later in the
        // background.
        gcm = null;
        GoogleCloudMessaging client = GoogleCloudMessaging.getInstance(context);
        Coordinator.execute(new Coordinator.TaggedRunnable("gcm_unregister") {
            @Override
            public void run() {
                try {
                    // A failure here is only logged.
                    client.unregister();
                } catch (IOException e) {
                    Log.w("push", "GCM unregistration failed: " + e.getMessage());
                }
            }
        });
    }
}
