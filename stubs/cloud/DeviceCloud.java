package cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud stand-in's homes, devices and groups. A device here stands for a real one: a command
 * changes its dps only when it is online and the schema of its product allows the values, and every
 * change, whether commanded or reported by the device itself, goes to the watchers of that device.
 */
public class DeviceCloud {

    /** Who hears a device's reports (the SDK stand-in's device objects). */
    public interface DeviceWatcher {
        void onDpUpdate(String devId, String dpsJson);

        void onStatusChanged(String devId, boolean online);

        void onDevInfoUpdate(String devId);

        void onRemoved(String devId);
    }

    /** The products the cloud knows: each dp's id, name, type and allowed values. */
    private static final Map<String, List<Map<String, Object>>> PRODUCTS = new HashMap<>();

    static {
        PRODUCTS.put("plug", Arrays.asList(dp("1", "Switch", "bool")));
        PRODUCTS.put("light", Arrays.asList(dp("1", "Switch", "bool"),
                enumDp("2", "Mode", "white", "colour", "scene"), valueDp("3", "Brightness", 25, 255, 5, ""),
                dp("4", "Colour", "colour")));
        PRODUCTS.put("heater", Arrays.asList(dp("1", "Switch", "bool"), valueDp("2", "Temperature", 5, 35, 1, "°C"),
                enumDp("3", "Mode", "eco", "comfort")));
        PRODUCTS.put("sensor", Arrays.asList(readOnly(valueDp("1", "Temperature", -20, 60, 1, "°C")),
                readOnly(enumDp("2", "Alarm", "normal", "alarm"))));
        // A tracker reports where it is; it has no location until its first fix.
        PRODUCTS.put("tracker", Arrays.asList(dp("1", "Location", "location")));
        PRODUCTS.put("camera", Arrays.asList(dp("1", "Recording", "bool")));
    }

    final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<String, Long> homes = new HashMap<>();
    private final Map<String, List<DeviceWatcher>> watchers = new HashMap<>();
    private final Cloud cloud;
    private int nextId = 1;

    DeviceCloud(Cloud cloud) {
        this.cloud = cloud;
        cloud.register("home.id", true, (p, uid) -> homes.computeIfAbsent(uid, u -> (long) (1000 + homes.size())));
        cloud.register("device.list", true, (p, uid) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : devices.values()) {
                if (uid.equals(device.get("uid"))) {
                    list.add(answer(device));
                } else if (cloud.shares.isSharedWith((String) device.get("devId"), uid)) {
                    Map<String, Object> shared = answer(device);
                    shared.put("isShare", true);
                    list.add(shared);
                }
            }
            return list;
        });
        cloud.register("device.remove", true, (p, uid) -> {
            remove((String) owned(Cloud.string(p, "devId"), uid).get("devId"));
            return true;
        });
        cloud.register("device.reset", true, (p, uid) -> {
            // Back to its factory state, the device leaves the account.
            Map<String, Object> device = owned(Cloud.string(p, "devId"), uid);
            if (!Boolean.TRUE.equals(device.get("isOnline"))) {
                throw new CloudException("DEVICE_OFFLINE", "The device is offline");
            }
            remove((String) device.get("devId"));
            return true;
        });
        cloud.register("device.info", true, (p, uid) -> {
            Map<String, Object> device = owned(Cloud.string(p, "devId"), uid);
            int number = Integer.parseInt(((String) device.get("devId")).substring(3));
            Map<String, Object> info = new HashMap<>();
            info.put("devId", device.get("devId"));
            info.put("name", device.get("name"));
            info.put("ip", "10.0." + number / 250 + "." + (number % 250 + 2));
            info.put("mac", String.format("02:00:00:00:%02x:%02x", number / 256, number % 256));
            info.put("firmwareVersion", device.get("productId") + " 1.0." + number % 10);
            info.put("activeTime", (Long) device.get("time") / 1000);
            return info;
        });
        cloud.register("device.rename", true, (p, uid) -> {
            rename((String) owned(Cloud.string(p, "devId"), uid).get("devId"), Cloud.string(p, "name"));
            return true;
        });
        cloud.register("group.list", true, (p, uid) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> group : groups.values()) {
                if (uid.equals(group.get("uid"))) {
                    list.add(group);
                } else if (cloud.shares.isGroupSharedWith((Long) group.get("id"), uid)) {
                    Map<String, Object> shared = new HashMap<>(group);
                    shared.put("share", true);
                    list.add(shared);
                }
            }
            return list;
        });
        cloud.register("device.dps.publish", true, (p, uid) -> {
            publish(commanded(Cloud.string(p, "devId"), uid), Cloud.string(p, "dps"), true);
            return true;
        });
        cloud.register("group.create", true, (p, uid) -> {
            List<String> devIds = JSON.parseArray(Cloud.string(p, "devIds"), String.class);
            for (String devId : devIds) {
                owned(devId, uid);
            }
            refuseOffline(devIds);
            return addGroup(uid, Cloud.string(p, "name"), devIds.toArray(new String[0]));
        });
        cloud.register("group.devices", true, (p, uid) -> {
            // The account's devices of the product, those in the group checked.
            String productId = Cloud.string(p, "productId");
            Map<String, Object> group = p.containsKey("groupId") ? ownedGroup(p, uid) : null;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : devices.values()) {
                if (uid.equals(device.get("uid")) && productId.equals(device.get("productId"))) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("deviceBean", answer(device));
                    item.put("checked", group != null && ((List<?>) group.get("devIds")).contains(device.get("devId")));
                    list.add(item);
                }
            }
            return list;
        });
        cloud.register("group.devices.update", true, (p, uid) -> {
            Map<String, Object> group = ownedGroup(p, uid);
            List<String> devIds = JSON.parseArray(Cloud.string(p, "devIds"), String.class);
            List<String> joining = new ArrayList<>(devIds);
            joining.removeAll((List<?>) group.get("devIds"));
            for (String devId : joining) {
                owned(devId, uid);
            }
            refuseOffline(joining);
            group.put("devIds", devIds);
            return true;
        });
        cloud.register("group.dismiss", true, (p, uid) -> groups.remove(ownedGroup(p, uid).get("id")) != null);
        cloud.register("group.rename", true, (p, uid) -> {
            ownedGroup(p, uid).put("name", Cloud.string(p, "name"));
            return true;
        });
        cloud.register("group.dps.publish", true, (p, uid) -> {
            Map<String, Object> group = commandedGroup(p, uid);
            boolean any = false;
            for (Object devId : (List<?>) group.get("devIds")) {
                Map<String, Object> device = devices.get(devId);
                if (device != null && Boolean.TRUE.equals(device.get("isOnline"))) {
                    publish(device, Cloud.string(p, "dps"), true);
                    any = true;
                }
            }
            if (!any) {
                throw new CloudException("DEVICE_OFFLINE", "The device is offline");
            }
            return true;
        });
    }

    private static Map<String, Object> dp(String id, String name, String type) {
        Map<String, Object> dp = new HashMap<>();
        dp.put("id", id);
        dp.put("name", name);
        dp.put("type", type);
        return dp;
    }

    private static Map<String, Object> enumDp(String id, String name, String... range) {
        Map<String, Object> dp = dp(id, name, "enum");
        dp.put("range", Arrays.asList(range));
        return dp;
    }

    private static Map<String, Object> valueDp(String id, String name, int min, int max, int step, String unit) {
        Map<String, Object> dp = dp(id, name, "value");
        dp.put("min", min);
        dp.put("max", max);
        dp.put("step", step);
        dp.put("unit", unit);
        return dp;
    }

    /** A dp that the device only reports: a scene watches it but sets nothing on it. */
    private static Map<String, Object> readOnly(Map<String, Object> dp) {
        dp.put("mode", "ro");
        return dp;
    }

    /** The user's own devices, each as the device list answers it, with its product's schema. */
    synchronized List<Map<String, Object>> ownedBy(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> device : devices.values()) {
            if (uid.equals(device.get("uid"))) {
                list.add(answer(device));
            }
        }
        return list;
    }

    static List<Map<String, Object>> schema(Map<String, Object> device) {
        return PRODUCTS.get(device.get("productId"));
    }

    private static Map<String, Object> answer(Map<String, Object> device) {
        Map<String, Object> answer = new HashMap<>(device);
        answer.put("schema", PRODUCTS.get(device.get("productId")));
        return answer;
    }

    /** A device that is offline cannot join a group: the refusal names each such device. */
    private void refuseOffline(List<String> devIds) throws CloudException {
        List<String> offline = new ArrayList<>();
        for (String devId : devIds) {
            if (!Boolean.TRUE.equals(devices.get(devId).get("isOnline"))) {
                offline.add((String) devices.get(devId).get("name"));
            }
        }
        if (!offline.isEmpty()) {
            throw new CloudException("GROUP_DEVICES_OFFLINE", String.join(",", offline));
        }
    }

    /** A device of a known product, switched on and bound to the user's account; its new id. */
    public synchronized String addDevice(String uid, String name, String productId) {
        return addDevice(uid, name, productId, "dev" + nextId++);
    }

    /** The same, under the id the device has already (a camera's uuid). */
    public synchronized String addDevice(String uid, String name, String productId, String devId) {
        Map<String, Object> dps = new HashMap<>();
        for (Map<String, Object> dp : PRODUCTS.get(productId)) {
            Object type = dp.get("type");
            dps.put((String) dp.get("id"), "bool".equals(type) ? Boolean.FALSE
                    : "enum".equals(type) ? ((List<?>) dp.get("range")).get(0) : "colour".equals(type) ? 0 : dp.get("min"));
        }
        Map<String, Object> device = new HashMap<>();
        device.put("devId", devId);
        device.put("name", name);
        device.put("productId", productId);
        device.put("uid", uid);
        device.put("isOnline", true);
        device.put("time", System.currentTimeMillis() * 1000 + nextId);
        device.put("dps", dps);
        devices.put(devId, device);
        cloud.shares.deviceAdded(uid, devId);
        return devId;
    }

    /** A product's dps; when required, a product the cloud does not know is refused. */
    static List<Map<String, Object>> schema(String productId, boolean required) throws CloudException {
        if (required && !PRODUCTS.containsKey(productId)) {
            throw new CloudException("PRODUCT_NOT_EXIST", "No product " + productId);
        }
        return PRODUCTS.get(productId);
    }

    /** Keeps a fact about a device that its list entry answers (a Bluetooth device's uuid, a mac). */
    synchronized void set(String devId, String key, Object value) {
        devices.get(devId).put(key, value);
    }

    /** A group of the user's devices; its new id. */
    public synchronized long addGroup(String uid, String name, String... devIds) {
        if (devIds.length == 0) {
            throw new IllegalArgumentException("A group needs a device");
        }
        Map<String, Object> group = new HashMap<>();
        long id = nextId++;
        group.put("id", id);
        group.put("name", name);
        group.put("uid", uid);
        group.put("productId", devices.get(devIds[0]).get("productId"));
        group.put("devIds", new ArrayList<>(Arrays.asList(devIds)));
        group.put("time", System.currentTimeMillis() * 1000 + nextId);
        groups.put(id, group);
        return id;
    }

    /** The device's current dps, or null when the cloud no longer knows it. */
    public synchronized Map<String, Object> dpsOrNull(String devId) {
        return devices.containsKey(devId) ? dps(devId) : null;
    }

    /** The device's current dps. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> dps(String devId) {
        return new HashMap<>((Map<String, Object>) devices.get(devId).get("dps"));
    }

    /** The device itself reports a change (someone used it by hand), to its read-only dps too. */
    public synchronized void report(String devId, String dpsJson) throws CloudException {
        publish(devices.get(devId), dpsJson, false);
    }

    /** The device goes off or on line. */
    public synchronized void setOnline(String devId, boolean online) {
        devices.get(devId).put("isOnline", online);
        for (DeviceWatcher watcher : watchers(devId)) {
            watcher.onStatusChanged(devId, online);
        }
    }

    /** The device gets a new name (here, or from another phone). */
    public synchronized void rename(String devId, String name) {
        devices.get(devId).put("name", name);
        for (DeviceWatcher watcher : watchers(devId)) {
            watcher.onDevInfoUpdate(devId);
        }
    }

    /** The device leaves its account from elsewhere (another phone removed it). */
    public synchronized void remove(String devId) {
        devices.remove(devId);
        for (Map<String, Object> group : groups.values()) {
            List<Object> members = new ArrayList<>((List<?>) group.get("devIds"));
            members.remove(devId);
            group.put("devIds", members);
        }
        for (DeviceWatcher watcher : watchers(devId)) {
            watcher.onRemoved(devId);
        }
    }

    private List<DeviceWatcher> watchers(Object devId) {
        return new ArrayList<>(watchers.getOrDefault(devId, new ArrayList<>()));
    }

    public synchronized void watch(String devId, DeviceWatcher watcher) {
        watchers.computeIfAbsent(devId, k -> new ArrayList<>()).add(watcher);
    }

    public synchronized void unwatch(String devId, DeviceWatcher watcher) {
        watchers.getOrDefault(devId, new ArrayList<>()).remove(watcher);
    }

    Map<String, Object> owned(String devId, String uid) throws CloudException {
        Map<String, Object> device = devices.get(devId);
        if (device == null || !uid.equals(device.get("uid"))) {
            throw new CloudException("DEVICE_NOT_EXIST", "This device does not exist");
        }
        return device;
    }

    Map<String, Object> ownedGroup(Map<String, Object> p, String uid) throws CloudException {
        Map<String, Object> group = groups.get(Long.parseLong(Cloud.string(p, "groupId")));
        if (group == null || !uid.equals(group.get("uid"))) {
            throw new CloudException("GROUP_NOT_EXIST", "This group does not exist");
        }
        return group;
    }

    /** The owner's device, or one shared with the user: both may command it. */
    private Map<String, Object> commanded(String devId, String uid) throws CloudException {
        return devices.containsKey(devId) && cloud.shares.isSharedWith(devId, uid) ? devices.get(devId) : owned(devId, uid);
    }

    private Map<String, Object> commandedGroup(Map<String, Object> p, String uid) throws CloudException {
        long id = Long.parseLong(Cloud.string(p, "groupId"));
        return groups.containsKey(id) && cloud.shares.isGroupSharedWith(id, uid) ? groups.get(id) : ownedGroup(p, uid);
    }

    /** Sets the dps; a command, unlike the device's own report, may not set a read-only dp. */
    @SuppressWarnings("unchecked")
    void publish(Map<String, Object> device, String dpsJson, boolean command) throws CloudException {
        if (!Boolean.TRUE.equals(device.get("isOnline"))) {
            throw new CloudException("DEVICE_OFFLINE", "The device is offline");
        }
        JSONObject changes = JSON.parseObject(dpsJson);
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            Map<String, Object> dp = check(device, change.getKey(), change.getValue());
            if (command && "ro".equals(dp.get("mode"))) {
                throw new CloudException("DP_READ_ONLY", "The device only reports its " + dp.get("name"));
            }
        }
        ((Map<String, Object>) device.get("dps")).putAll(changes);
        String devId = (String) device.get("devId");
        for (DeviceWatcher watcher : watchers(devId)) {
            watcher.onDpUpdate(devId, changes.toJSONString());
        }
    }

    /** A fix as "latitude,longitude,accuracy", in degrees and metres. */
    private static boolean isLocation(Object value) {
        String[] parts = value instanceof String ? ((String) value).split(",") : new String[0];
        try {
            return parts.length == 3 && Math.abs(Double.parseDouble(parts[0])) <= 90
                    && Math.abs(Double.parseDouble(parts[1])) <= 180 && Double.parseDouble(parts[2]) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static Map<String, Object> check(Map<String, Object> device, String dpId, Object value) throws CloudException {
        for (Map<String, Object> dp : PRODUCTS.get(device.get("productId"))) {
            if (!dp.get("id").equals(dpId)) {
                continue;
            }
            Object type = dp.get("type");
            boolean valid = "bool".equals(type) ? value instanceof Boolean
                    : "enum".equals(type) ? ((List<?>) dp.get("range")).contains(value)
                    : "colour".equals(type) ? value instanceof Integer && (Integer) value >= 0 && (Integer) value < 360
                    : "location".equals(type) ? isLocation(value)
                    : value instanceof Integer && (Integer) value >= (Integer) dp.get("min")
                    && (Integer) value <= (Integer) dp.get("max")
                    && ((Integer) value - (Integer) dp.get("min")) % (Integer) dp.get("step") == 0;
            if (!valid) {
                throw new CloudException("DP_VALUE_INVALID", "The device does not accept " + value + " for " + dp.get("name"));
            }
            return dp;
        }
        throw new CloudException("DP_NOT_EXIST", "The device has no dp " + dpId);
    }
}
