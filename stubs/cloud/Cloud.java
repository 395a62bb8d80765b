package cloud;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the vendor's cloud, which the app reaches through the SDK: an in-process server
 * whose state lives in memory for the process. Each domain (accounts, devices, shares, ...)
 * registers its APIs by name; every answer is computed from that state and the request.
 */
public class Cloud {
    private static final Cloud INSTANCE = new Cloud();

    /** One API: its answer to the parameters, for the session's user id (null when none). */
    public interface Api {
        Object call(Map<String, Object> params, String uid) throws CloudException;
    }

    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Api> sessionApis = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    public final UserCloud users = new UserCloud(this);
    public final DeviceCloud devices = new DeviceCloud(this);
    public final ShareCloud shares = new ShareCloud(this);
    public final PushCloud push = new PushCloud(this);
    public final WeatherCloud weather = new WeatherCloud(this);
    public final ProfileCloud profiles = new ProfileCloud(this);
    public final SupportCloud support = new SupportCloud(this);
    public final SceneCloud scenes = new SceneCloud(this);
    public final TimerCloud timers = new TimerCloud(this);
    public final CameraCloud cameras = new CameraCloud(this);
    public final ConfigCloud config = new ConfigCloud(this);

    public static Cloud get() {
        return INSTANCE;
    }

    /** Registers an API that anyone may call, or, with needsSession, only a logged-in user. */
    void register(String name, boolean needsSession, Api api) {
        (needsSession ? sessionApis : apis).put(name, api);
    }

    public synchronized Object call(String name, Map<String, Object> params, String sid) throws CloudException {
        String uid = sid == null ? null : sessions.get(sid);
        Api api = apis.get(name);
        if (api == null) {
            api = sessionApis.get(name);
            if (api == null) {
                throw new CloudException("API_NOT_FOUND", "Unknown API " + name);
            }
            if (uid == null) {
                throw new CloudException("USER_SESSION_INVALID", "Your session has ended; please log in again");
            }
        }
        return api.call(params, uid);
    }

    synchronized String openSession(String uid) {
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, uid);
        return sid;
    }

    synchronized void closeSession(String sid) {
        sessions.remove(sid);
    }

    synchronized boolean hasSession(String sid) {
        return sid != null && sessions.containsKey(sid);
    }

    static String string(Map<String, Object> params, String key) throws CloudException {
        Object value = params.get(key);
        if (value == null || value.toString().trim().isEmpty()) {
            throw new CloudException("PARAM_MISSING", "Missing " + key);
        }
        return value.toString().trim();
    }
}
