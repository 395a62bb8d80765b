package cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud stand-in's scenes: a name, conditions, and tasks that each set dps on one of the
 * account's devices (checked against the device's schema when saved). Running a scene sends each
 * task to its device as a command would; a device that is offline or gone misses it, and a scene
 * switched off does not run. A task sets the dps of a device that the device takes commands for; a
 * condition watches any dp that has a value to compare.
 */
public class SceneCloud {
    private final Map<String, Map<String, Object>> scenes = new LinkedHashMap<>();
    private final DeviceCloud devices;
    private int nextId = 1;

    SceneCloud(Cloud cloud) {
        devices = cloud.devices;
        cloud.register("scene.list", true, (p, uid) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> scene : scenes.values()) {
                if (uid.equals(scene.get("uid"))) {
                    list.add(new HashMap<>(scene));
                }
            }
            return list;
        });
        cloud.register("scene.detail", true, (p, uid) -> new HashMap<>(owned(Cloud.string(p, "sceneId"), uid)));
        cloud.register("scene.add", true, (p, uid) -> {
            Map<String, Object> scene = new HashMap<>();
            JSONObject request = JSON.parseObject(Cloud.string(p, "scene"));
            scene.put("uid", uid);
            scene.put("enabled", request.getBooleanValue("enabled"));
            fill(scene, request, uid);
            String id = "scene" + nextId++;
            scene.put("id", id);
            scenes.put(id, scene);
            return new HashMap<>(scene);
        });
        cloud.register("scene.modify", true, (p, uid) -> {
            JSONObject request = JSON.parseObject(Cloud.string(p, "scene"));
            fill(owned(request.getString("id"), uid), request, uid);
            return true;
        });
        cloud.register("scene.enable", true, (p, uid) -> {
            owned(Cloud.string(p, "sceneId"), uid).put("enabled", Boolean.parseBoolean(Cloud.string(p, "enabled")));
            return true;
        });
        cloud.register("scene.execute", true, (p, uid) -> {
            Map<String, Object> scene = owned(Cloud.string(p, "sceneId"), uid);
            if (!Boolean.TRUE.equals(scene.get("enabled"))) {
                throw new CloudException("SCENE_DISABLED", "This scene is switched off");
            }
            for (Object action : (List<?>) scene.get("actions")) {
                JSONObject task = (JSONObject) action;
                try {
                    devices.publish(devices.owned(task.getString("entityId"), uid), task.getJSONObject("executorProperty").toJSONString(), true);
                } catch (CloudException e) {
                    // An offline or removed device misses the command; the app sees no report from it.
                }
            }
            return true;
        });
        cloud.register("scene.devices", true, (p, uid) -> {
            boolean condition = "condition".equals(Cloud.string(p, "kind"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : devices.ownedBy(uid)) {
                if (!dps(device, condition).isEmpty()) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("devId", device.get("devId"));
                    item.put("name", device.get("name"));
                    item.put("isOnline", device.get("isOnline"));
                    list.add(item);
                }
            }
            return list;
        });
        cloud.register("scene.device.actions", true, (p, uid) -> {
            List<Map<String, Object>> list = dps(devices.owned(Cloud.string(p, "devId"), uid), false);
            for (Map<String, Object> dp : list) {
                dp.put("dpId", Integer.parseInt((String) dp.get("id")));
            }
            return list;
        });
        cloud.register("scene.device.conditions", true, (p, uid) -> {
            List<Map<String, Object>> list = dps(devices.owned(Cloud.string(p, "devId"), uid), true);
            for (Map<String, Object> dp : list) {
                dp.put("entitySubId", dp.get("id"));
                dp.put("entityType", 1);
            }
            return list;
        });
    }

    /** The device's dps that a task can set, or that a condition can compare, as copies. */
    private static List<Map<String, Object>> dps(Map<String, Object> device, boolean condition) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> dp : DeviceCloud.schema(device)) {
            if (List.of("bool", "enum", "value").contains(dp.get("type")) && (condition || !"ro".equals(dp.get("mode")))) {
                list.add(new HashMap<>(dp));
            }
        }
        return list;
    }

    private Map<String, Object> owned(String sceneId, String uid) throws CloudException {
        Map<String, Object> scene = sceneId == null ? null : scenes.get(sceneId);
        if (scene == null || !uid.equals(scene.get("uid"))) {
            throw new CloudException("SCENE_NOT_EXIST", "This scene does not exist");
        }
        return scene;
    }

    /** Checks a scene's name and tasks, then keeps them in the scene; changes nothing when refused. */
    private void fill(Map<String, Object> scene, JSONObject request, String uid) throws CloudException {
        String name = request.getString("name");
        JSONArray actions = request.getJSONArray("actions");
        if (name == null || name.trim().isEmpty()) {
            throw new CloudException("SCENE_NAME_EMPTY", "Give the scene a name");
        }
        if (actions == null || actions.isEmpty()) {
            throw new CloudException("SCENE_ACTION_EMPTY", "Add at least one task");
        }
        for (Object action : actions) {
            JSONObject task = (JSONObject) action;
            Map<String, Object> device = devices.owned(task.getString("entityId"), uid);
            JSONObject dps = task.getJSONObject("executorProperty");
            if (dps == null || dps.isEmpty()) {
                throw new CloudException("SCENE_ACTION_EMPTY", "A task sets nothing on " + device.get("name"));
            }
            for (Map.Entry<String, Object> dp : dps.entrySet()) {
                DeviceCloud.check(device, dp.getKey(), dp.getValue());
            }
            task.put("entityName", device.get("name"));
        }
        JSONArray conditions = request.getJSONArray("conditions");
        scene.put("name", name.trim());
        scene.put("actions", actions);
        scene.put("conditions", conditions == null ? new JSONArray() : conditions);
    }
}
