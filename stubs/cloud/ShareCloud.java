/*
 * Keeps member records that link a sharing uid (from) to a receiving uid (to), each with an id and
 * a set of item keys "devId:x" or "groupId:y"; member(from, to, name) reuses the record for that
 * pair or creates one. The handlers find records by id, and accept the receiver as well only when
 * own is false. add() and drop() return whether the set changed. A ShareWatcher, when set, hears
 * of each item added, and drop() tells it only when the sharer removes the item, and only while
 * the device or group still exists. Members with future get each device later passed to
 * deviceAdded(). isSharedWith() and isGroupSharedWith() check the records whose receiver is that
 * uid.
 */
package cloud;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The cloud stand-in's shares: the members an account shares devices and groups with (with future,
 * also the devices it adds later). A member's phone hears of each share that begins or ends.
 */
public class ShareCloud {

    public interface ShareWatcher {
        void onShareChanged(String toUid, String fromName, String name, boolean shared);
    }

    private final Cloud cloud;
    /** Each: id, from, to, name (the sharer's), remark (the member's), future, items ("devId:x", "groupId:y"). */
    private final List<Map<String, Object>> members = new ArrayList<>();
    private ShareWatcher watcher;
    private long nextId = 1;

    ShareCloud(Cloud cloud) {
        this.cloud = cloud;
        cloud.register("share.info", true, (p, uid) -> {
            Map<String, Object> owner = cloud.users.account((String) received(p, uid).get("from"));
            return Map.of("name", owner.get("nickName"), "account", owner.get("username"));
        });
        cloud.register("share.received.remove", true, (p, uid) -> items(received(p, uid)).remove("devId:" + p.get("devId")));
        cloud.register("member.add", true, (p, uid) -> join(uid, p).get("id"));
        cloud.register("member.list", true, (p, uid) -> people(uid, true, null));
        cloud.register("member.received", true, (p, uid) -> people(uid, false, null));
        cloud.register("member.remove", true, (p, uid) -> {
            Map<String, Object> member = member(p, uid, false);
            new ArrayList<>(items(member)).forEach(item -> drop(member, item, uid));
            return members.remove(member);
        });
        cloud.register("member.invite", true, (p, uid) ->
                cloud.support.sendMessage((String) member(p, uid, true).get("to"), "Sharing", nickName(uid) + " invites you to share devices"));
        cloud.register("member.name", true, (p, uid) -> {
            Map<String, Object> member = member(p, uid, false);
            member.put(uid.equals(member.get("from")) ? "name" : "remark", Cloud.string(p, "name"));
            return true;
        });
        cloud.register("member.info", true, (p, uid) -> {
            Map<String, Object> member = member(p, uid, false);
            boolean mine = uid.equals(member.get("from"));
            List<Map<String, Object>> devices = new ArrayList<>();
            for (Map<String, Object> device : cloud.devices.devices.values()) {
                boolean shared = items(member).contains("devId:" + device.get("devId"));
                if (device.get("uid").equals(member.get("from")) && (mine || shared)) {
                    devices.add(Map.of("id", device.get("devId"), "name", device.get("name"), "share", shared));
                }
            }
            Map<String, Object> info = person(member, mine);
            info.put("devices", devices);
            return info;
        });
        cloud.register("member.device", true, (p, uid) -> {
            Map<String, Object> member = member(p, uid, true);
            if (Boolean.parseBoolean(Cloud.string(p, "share"))) {
                return add(member, item(p, uid));
            }
            return drop(member, item(p, uid), uid);
        });
        cloud.register("share.add", true, (p, uid) -> {
            List<String> items = new ArrayList<>();
            for (String key : new String[]{"devId", "groupId"}) {
                List<String> ids = JSON.parseArray(String.valueOf(p.get(key + "s")), String.class);
                for (String id : ids == null ? List.<String>of() : ids) {
                    items.add(item(Map.of(key, id), uid));
                }
            }
            Map<String, Object> member = join(uid, p);
            if (Boolean.parseBoolean(String.valueOf(p.get("future")))) {
                member.put("future", true);
            }
            items.forEach(item -> add(member, item));
            return person(member, true);
        });
        cloud.register("share.users", true, (p, uid) -> people(uid, true, item(p, uid)));
        cloud.register("share.remove", true, (p, uid) -> drop(member(p, uid, true), item(p, uid), uid));
    }

    /** The owner shares the device with another account. */
    public synchronized void share(String fromUid, String toUid, String devId) {
        add(member(fromUid, toUid, null), "devId:" + devId);
    }

    public synchronized void watch(ShareWatcher watcher) {
        this.watcher = watcher;
    }

    synchronized void deviceAdded(String uid, String devId) {
        members.stream().filter(m -> uid.equals(m.get("from")) && m.containsKey("future")).forEach(m -> add(m, "devId:" + devId));
    }

    synchronized boolean isSharedWith(String devId, String uid) {
        return shared("devId:" + devId, uid) != null;
    }

    synchronized boolean isGroupSharedWith(long groupId, String uid) {
        return shared("groupId:" + groupId, uid) != null;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> items(Map<String, Object> member) {
        return (Set<String>) member.get("items");
    }

    private Map<String, Object> shared(String item, String uid) {
        return members.stream().filter(m -> uid.equals(m.get("to")) && items(m).contains(item)).findFirst().orElse(null);
    }

    private Map<String, Object> received(Map<String, Object> p, String uid) throws CloudException {
        Map<String, Object> member = shared("devId:" + Cloud.string(p, "devId"), uid);
        if (member == null) {
            throw new CloudException("SHARE_NOT_EXIST", "This device is not shared with you");
        }
        return member;
    }

    private String item(Map<String, Object> p, String uid) throws CloudException {
        return p.containsKey("groupId") ? "groupId:" + cloud.devices.ownedGroup(p, uid).get("id")
                : "devId:" + cloud.devices.owned(Cloud.string(p, "devId"), uid).get("devId");
    }

    private String nickName(String uid) {
        return (String) cloud.users.account(uid).get("nickName");
    }

    private Map<String, Object> member(String from, String to, String name) {
        for (Map<String, Object> member : members) {
            if (member.get("from").equals(from) && member.get("to").equals(to)) {
                return member;
            }
        }
        Map<String, Object> member = new HashMap<>(Map.of("id", nextId++, "from", from, "to", to, "items", new LinkedHashSet<String>()));
        member.put("name", name == null ? nickName(to) : name);
        members.add(member);
        return member;
    }

    private Map<String, Object> join(String uid, Map<String, Object> p) throws CloudException {
        String name = null;
        for (String key : new String[]{"name", "mark"}) {
            name = p.get(key) == null || p.get(key).toString().isBlank() ? name : p.get(key).toString();
        }
        return member(uid, (String) cloud.users.known(p).get("uid"), name);
    }

    private Map<String, Object> member(Map<String, Object> p, String uid, boolean own) throws CloudException {
        long id = Long.parseLong(Cloud.string(p, "id"));
        for (Map<String, Object> member : members) {
            if (member.get("id").equals(id) && (uid.equals(member.get("from")) || !own && uid.equals(member.get("to")))) {
                return member;
            }
        }
        throw new CloudException("MEMBER_NOT_EXIST", "This person does not share with you");
    }

    private Map<String, Object> person(Map<String, Object> member, boolean mine) {
        String uid = (String) member.get(mine ? "to" : "from");
        Object name = member.get(mine ? "name" : "remark");
        Map<String, Object> person = new HashMap<>(Map.of("id", member.get("id"), "mobile", cloud.users.account(uid).get("username")));
        person.put("name", name == null ? nickName(uid) : name);
        return person;
    }

    private List<Map<String, Object>> people(String uid, boolean mine, String item) {
        return members.stream().filter(m -> uid.equals(m.get(mine ? "from" : "to")) && (item == null || items(m).contains(item)))
                .map(m -> person(m, mine)).collect(Collectors.toList());
    }

    private boolean add(Map<String, Object> member, String item) {
        return items(member).add(item) && tell(member, item, true);
    }

    private boolean drop(Map<String, Object> member, String item, String by) {
        return items(member).remove(item) && (!by.equals(member.get("from")) || tell(member, item, false));
    }

    private boolean tell(Map<String, Object> member, String item, boolean shared) {
        String[] parts = item.split(":");
        Map<?, ?> thing = parts[0].equals("devId") ? cloud.devices.devices.get(parts[1]) : cloud.devices.groups.get(Long.parseLong(parts[1]));
        if (watcher != null && thing != null) {
            watcher.onShareChanged((String) member.get("to"), nickName((String) member.get("from")), (String) thing.get("name"), shared);
        }
        return true;
    }
}
