package cloud;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The cloud stand-in's cameras, and the cameras themselves. switchOn(name) is a camera switched on
 * in AP mode near the phone, switchOff(uuid) its power going, reset(uuid) its reset button, and
 * addNetwork(ssid, password) a Wi-Fi in range. The camera player stand-in reaches the cameras: one
 * in AP mode takes a Wi-Fi and joins it if the name and password are right (else it goes back to
 * AP mode); online, it registers with the token of its bind and then opens only to the password
 * the cloud made. The app binds a camera (one on no account), reads the bind's result once the
 * camera has registered, and confirms it, which puts the camera on the account's device list.
 */
public class CameraCloud {
    private final Map<String, Map<String, Object>> cameras = new LinkedHashMap<>();
    private final Map<String, String> networks = new HashMap<>();
    private final Cloud cloud;
    private int next = 1;
    /** The newest camera firmware. */
    public static final String FIRMWARE = "1.2.0";

    CameraCloud(Cloud cloud) {
        this.cloud = cloud;
        cloud.register("camera.exists", true, (p, uid) -> {
            Map<String, Object> camera = camera(p);
            return answer(camera, "exist", added(camera));
        });
        cloud.register("camera.bind", true, (p, uid) -> {
            Map<String, Object> camera = camera(p);
            if (added(camera)) {
                throw new CloudException("CAMERA_BOUND", "This camera has been added to an account already");
            }
            camera.put("uid", uid);
            camera.put("name", Cloud.string(p, "name"));
            camera.put("token", UUID.randomUUID().toString());
            return answer(camera, "token", camera.get("token"));
        });
        cloud.register("camera.bind.result", true, (p, uid) -> answer(registered(p, uid), "password", registered(p, uid).get("password")));
        cloud.register("camera.confirm", true, (p, uid) -> {
            Map<String, Object> camera = registered(p, uid);
            if (!added(camera)) {
                camera.put("devId", cloud.devices.addDevice(uid, (String) camera.get("name"), "camera", (String) camera.get("uuid")));
            }
            return answer(camera, "devId", camera.get("devId"));
        });
        cloud.register("camera.info", true, (p, uid) -> {
            Map<String, Object> answer = answer(registered(p, uid), "password", registered(p, uid).get("password"));
            answer.put("token", registered(p, uid).get("token"));
            return answer;
        });
        cloud.register("camera.firmware", true, (p, uid) -> {
            Map<String, Object> answer = answer(registered(p, uid), "version", params(Cloud.string(p, "uuid")).get("firmware"));
            answer.put("latest", FIRMWARE);
            return answer;
        });
        cloud.register("camera.option.set", true, (p, uid) -> {
            Map<String, Object> set = setParams((String) registered(p, uid).get("uuid"), Map.of(Cloud.string(p, "key"), Cloud.string(p, "value")));
            if (set == null) {
                throw new CloudException("CAMERA_OFFLINE", "The camera did not take the setting");
            }
            return answer(registered(p, uid), "value", set.get(Cloud.string(p, "key")));
        });
    }

    private static Map<String, Object> answer(Map<String, Object> camera, String key, Object value) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("uuid", camera.get("uuid"));
        answer.put(key, value);
        return answer;
    }

    private Map<String, Object> camera(Map<String, Object> p) throws CloudException {
        Map<String, Object> camera = cameras.get(Cloud.string(p, "uuid"));
        if (camera == null) {
            throw new CloudException("CAMERA_NOT_EXIST", "This camera does not exist");
        }
        return camera;
    }

    /** A camera on an account's device list (while the device is there). */
    private boolean added(Map<String, Object> camera) {
        return camera.get("devId") != null && cloud.devices.dpsOrNull((String) camera.get("devId")) != null;
    }

    private Map<String, Object> registered(Map<String, Object> p, String uid) throws CloudException {
        Map<String, Object> camera = camera(p);
        if (!uid.equals(camera.get("uid"))) {
            throw new CloudException("CAMERA_NOT_EXIST", "This camera does not exist");
        }
        if (camera.get("password") == null) {
            throw new CloudException("CAMERA_NOT_REGISTERED", "The camera has not registered yet");
        }
        return camera;
    }

    /** A camera switched on in AP mode near the phone; its uuid. */
    public synchronized String switchOn(String name) {
        Map<String, Object> camera = new HashMap<>();
        String uuid = "ipc" + next++;
        camera.put("uuid", uuid);
        camera.put("name", name);
        camera.put("mode", "ap");
        camera.put("params", new HashMap<>(Map.of("flip", false, "light", true, "sd_record", true, "night", 0, "alert", "off", "firmware", "1.0.0")));
        camera.put("clips", new TreeMap<String, List<Map<String, Long>>>());
        cameras.put(uuid, camera);
        return uuid;
    }

    /** A Wi-Fi network in range of the cameras. */
    public synchronized void addNetwork(String ssid, String password) {
        networks.put(ssid, password);
    }

    /** The camera's reset button: it forgets its Wi-Fi and password and goes back to AP mode. */
    public synchronized void reset(String uuid) {
        Map<String, Object> camera = cameras.get(uuid);
        camera.keySet().retainAll(List.of("uuid", "name", "uid", "devId"));
        camera.put("mode", "ap");
    }

    public synchronized void switchOff(String uuid) {
        cameras.get(uuid).put("mode", "off");
    }

    /** The cameras in a mode ("ap" or "online"): their uuids and the names they announce. */
    public synchronized List<Map<String, Object>> inMode(String mode) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> camera : cameras.values()) {
            if (mode.equals(camera.get("mode"))) {
                list.add(answer(camera, "name", camera.get("name")));
            }
        }
        return list;
    }

    /** The camera in AP mode takes a Wi-Fi to join; false when no such camera answers. */
    public synchronized boolean configure(String uuid, String ssid, String password) {
        Map<String, Object> camera = cameras.get(uuid);
        if (camera == null || !"ap".equals(camera.get("mode"))) {
            return false;
        }
        camera.put("mode", "joining");
        camera.put("ssid", ssid);
        camera.put("wifiPassword", password);
        return true;
    }

    /** The camera joins the Wi-Fi it took, or goes back to AP mode when it cannot. */
    public synchronized void join(String uuid) {
        Map<String, Object> camera = cameras.get(uuid);
        if ("joining".equals(camera.get("mode"))) {
            boolean right = networks.containsKey(camera.get("ssid")) && networks.get(camera.get("ssid")).equals(camera.get("wifiPassword"));
            camera.put("mode", right ? "online" : "ap");
        }
    }

    /** Whether the camera answers the phone with this password (none before it registered). */
    public synchronized boolean opens(String uuid, String password) {
        Map<String, Object> camera = cameras.get(uuid);
        return camera != null && List.of("ap", "online").contains(camera.get("mode")) && Objects.equals(camera.get("password"), password);
    }

    /** The online camera registers with its bind's token and gets a password from the cloud. */
    public synchronized void register(String uuid, String token) throws CloudException {
        Map<String, Object> camera = cameras.get(uuid);
        if (!"online".equals(camera.get("mode")) || token == null || !token.equals(camera.get("token"))) {
            throw new CloudException("CAMERA_TOKEN_INVALID", "The camera could not register");
        }
        camera.putIfAbsent("password", UUID.randomUUID().toString().substring(0, 8));
    }

    /** A camera switched on, online and on the user's account (as after its bind); its uuid. */
    public synchronized String addCamera(String uid, String name) {
        String uuid = switchOn(name);
        Map<String, Object> camera = cameras.get(uuid);
        camera.put("mode", "online");
        camera.put("uid", uid);
        camera.put("token", UUID.randomUUID().toString());
        camera.put("password", UUID.randomUUID().toString().substring(0, 8));
        camera.put("devId", cloud.devices.addDevice(uid, name, "camera", uuid));
        return uuid;
    }

    public synchronized boolean hasToken(String uuid, String token) {
        return cameras.containsKey(uuid) && token != null && token.equals(cameras.get(uuid).get("token"));
    }

    public synchronized boolean online(String uuid) {
        return cameras.containsKey(uuid) && "online".equals(cameras.get(uuid).get("mode"));
    }

    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> params(String uuid) {
        return new HashMap<>((Map<String, Object>) cameras.get(uuid).get("params"));
    }

    /** The online camera takes the settings it has, each of its type; null when it takes none. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> setParams(String uuid, Map<String, Object> values) {
        Map<String, Object> params = (Map<String, Object>) cameras.get(uuid).get("params");
        for (Map.Entry<String, Object> value : values.entrySet()) {
            Object old = params.get(value.getKey());
            if (!online(uuid) || old == null || "firmware".equals(value.getKey()) || old.getClass() != value.getValue().getClass()) {
                return null;
            }
        }
        params.putAll(values);
        return params(uuid);
    }

    /** The clips the camera recorded on its card (start and end in ms), by day: of every day, or of one date. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, List<Map<String, Long>>> clips(String uuid, String date) {
        Map<String, List<Map<String, Long>>> clips = (Map<String, List<Map<String, Long>>>) cameras.get(uuid).get("clips");
        return date == null ? clips : Map.of(date, clips.getOrDefault(date, new ArrayList<>()));
    }

    /** The camera records a clip of some seconds on its card (as on motion), when its card recording is on. */
    public synchronized void recordClip(String uuid, long start, int seconds) {
        if (online(uuid) && Boolean.TRUE.equals(params(uuid).get("sd_record"))) {
            clips(uuid, null).computeIfAbsent(new SimpleDateFormat("yyyy-MM-dd").format(new Date(start)), d -> new ArrayList<>())
                    .add(Map.of("startTime", start, "endTime", start + seconds * 1000L));
        }
    }

    /** The camera takes the newest firmware; its version. */
    @SuppressWarnings("unchecked")
    public synchronized String upgrade(String uuid) {
        ((Map<String, Object>) cameras.get(uuid).get("params")).put("firmware", FIRMWARE);
        return FIRMWARE;
    }
}
