package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Umeng's push client, and with send() and sendToAlias() for Umeng's push server.
 * register() hands out a device token, aliases bind a name to that token, and a message sent to the
 * token or to a bound alias goes to the message handler on the main looper. disable() drops the
 * token and its aliases.
 */
public class PushAgent {
    /** Hears the custom messages (their JSON text) that reach the phone. */
    public interface MessageHandler {
        void onMessage(Context context, String custom);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile PushAgent instance;
    private final Map<String, String> aliases = new HashMap<>();
    private Context context;
    private MessageHandler handler;
    private String token;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setMessageHandler(MessageHandler handler) {
        this.handler = handler;
    }

    public void register(IUmengRegisterCallback callback) {
        String registered;
        synchronized (this) {
            if (token == null) {
                token = UUID.randomUUID().toString();
            }
            registered = token;
        }
        callback.onSuccess(registered);
    }

    public synchronized String getRegistrationId() {
        return token;
    }

    public synchronized void disable() {
        token = null;
        aliases.clear();
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean bound;
        synchronized (this) {
            bound = token != null;
            if (bound) {
                aliases.put(type + ":" + alias, token);
            }
        }
        callback.onMessage(bound, bound ? "alias bound" : "not registered");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (this) {
            removed = aliases.remove(type + ":" + alias) != null;
        }
        callback.onMessage(removed, removed ? "alias removed" : "alias not bound");
    }

    /** The push server: sends the message to the phone holding the token; false when none does. */
    public static boolean send(String deviceToken, String custom) {
        PushAgent agent = instance;
        if (agent == null) {
            return false;
        }
        synchronized (agent) {
            if (agent.handler == null || agent.token == null || !agent.token.equals(deviceToken)) {
                return false;
            }
        }
        MAIN.post(() -> agent.handler.onMessage(agent.context, custom));
        return true;
    }

    /** The push server: sends the message to the phone the alias is bound to; false when none. */
    public static boolean sendToAlias(String alias, String type, String custom) {
        PushAgent agent = instance;
        if (agent == null) {
            return false;
        }
        String token;
        synchronized (agent) {
            token = agent.aliases.get(type + ":" + alias);
        }
        return token != null && send(token, custom);
    }
}
