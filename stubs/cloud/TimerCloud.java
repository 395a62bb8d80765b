package cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud stand-in's timers, a device's or a group's, each in a task ("" for the device's own):
 * a time of day "HH:mm", the days it repeats on (seven 0/1 digits, Sunday first; none: once), the
 * dps it sets, checked against the product's schema, and its status (1 on, 0 off). No clock runs
 * here, so a timer that comes due does not fire.
 */
public class TimerCloud {
    private final Map<Integer, Map<String, Object>> timers = new LinkedHashMap<>();
    private final DeviceCloud devices;
    private int nextId = 1;

    TimerCloud(Cloud cloud) {
        devices = cloud.devices;
        cloud.register("timer.list", true, (p, uid) -> {
            target(p, uid);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> timer : timers.values()) {
                if (owner(p).equals(owner(timer)) && task(p).equals(timer.get("task"))) {
                    list.add(new HashMap<>(timer));
                }
            }
            list.sort((a, b) -> ((String) a.get("time")).compareTo((String) b.get("time")));
            return list;
        });
        cloud.register("timer.add", true, (p, uid) -> {
            Map<String, Object> timer = new HashMap<>();
            timer.put(p.containsKey("groupId") ? "groupId" : "devId", p.containsKey("groupId") ? p.get("groupId") : p.get("devId"));
            timer.put("task", task(p));
            fill(timer, p, uid);
            int id = nextId++;
            timer.put("id", id);
            timers.put(id, timer);
            return id;
        });
        cloud.register("timer.update", true, (p, uid) -> {
            fill(owned(p, uid), p, uid);
            return true;
        });
        cloud.register("timer.remove", true, (p, uid) -> timers.remove(owned(p, uid).get("id")) != null);
    }

    private static String task(Map<String, Object> p) {
        return p.get("task") == null ? "" : p.get("task").toString();
    }

    private static String owner(Map<String, Object> p) {
        return p.containsKey("groupId") ? "group " + p.get("groupId") : "device " + p.get("devId");
    }

    /** The user's device or group that p names (each has the product whose schema its timers follow). */
    private Map<String, Object> target(Map<String, Object> p, String uid) throws CloudException {
        return p.containsKey("groupId") ? devices.ownedGroup(p, uid) : devices.owned(Cloud.string(p, "devId"), uid);
    }

    private Map<String, Object> owned(Map<String, Object> p, String uid) throws CloudException {
        Map<String, Object> timer = timers.get(Integer.parseInt(Cloud.string(p, "id")));
        if (timer == null) {
            throw new CloudException("TIMER_NOT_EXIST", "This timer does not exist");
        }
        target(timer, uid);
        return timer;
    }

    /** Checks the timer p carries, then keeps it; changes nothing when refused. */
    private void fill(Map<String, Object> timer, Map<String, Object> p, String uid) throws CloudException {
        JSONObject request = JSON.parseObject(Cloud.string(p, "timer"));
        String time = request.getString("time");
        String loops = request.getString("loops");
        JSONObject dps = JSON.parseObject(request.getString("value"));
        if (time == null || !time.matches("([01][0-9]|2[0-3]):[0-5][0-9]")) {
            throw new CloudException("TIMER_TIME_INVALID", "Choose a time of day");
        }
        if (loops == null || !loops.matches("[01]{7}")) {
            throw new CloudException("TIMER_LOOPS_INVALID", "Choose the days to repeat on");
        }
        if (dps == null || dps.isEmpty()) {
            throw new CloudException("TIMER_DPS_EMPTY", "Choose what the timer does");
        }
        Map<String, Object> target = target(timer, uid);
        for (Map.Entry<String, Object> dp : dps.entrySet()) {
            DeviceCloud.check(target, dp.getKey(), dp.getValue());
        }
        timer.put("time", time);
        timer.put("loops", loops);
        timer.put("value", dps.toJSONString());
        timer.put("status", request.getIntValue("status") == 0 ? 0 : 1);
    }
}
