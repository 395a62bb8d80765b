package cloud;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The cloud stand-in's push side: the app gives it the push token of the logged-in user's phone
 * (one per push service), and send() pushes a message to the user's phone through the services
 * whose tokens it holds. A token belongs to one user: giving it for another moves it.
 */
public class PushCloud {
    private final Map<String, Map<String, String>> tokens = new HashMap<>();
    private final Cloud cloud;

    PushCloud(Cloud cloud) {
        this.cloud = cloud;
        cloud.register("push.token.upload", true, (p, uid) -> {
            String provider = Cloud.string(p, "provider");
            if (!provider.equals("gcm") && !provider.equals("umeng")) {
                throw new CloudException("PARAM_ILLEGAL", "Unknown push service " + provider);
            }
            upload(uid, provider, Cloud.string(p, "token"));
            return true;
        });
    }

    private synchronized void upload(String uid, String provider, String token) {
        for (Map<String, String> held : tokens.values()) {
            held.values().remove(token);
        }
        tokens.computeIfAbsent(uid, u -> new HashMap<>()).put(provider, token);
    }

    /** Pushes the message (title, content, url, type, msgId, extras) to the user; how many took it. */
    public synchronized int send(String uid, Map<String, String> message) {
        int sent = 0;
        if (!cloud.profiles.pushOpen(uid)) {
            // The user switched push off: nothing goes to their phone.
            return sent;
        }
        for (Map.Entry<String, String> token : tokens.getOrDefault(uid, new HashMap<>()).entrySet()) {
            if (token.getKey().equals("gcm")) {
                Bundle data = new Bundle();
                message.forEach(data::putString);
                sent += GoogleCloudMessaging.send(token.getValue(), "cloud", data) ? 1 : 0;
            } else {
                sent += PushAgent.send(token.getValue(), JSON.toJSONString(message)) ? 1 : 0;
            }
        }
        return sent;
    }
}
