/*
 * Keeps support data in memory and serves it through handlers it registers with the given Cloud:
 * feedback conversations keyed by user, hdId and hdType joined with '|', one message inbox per
 * user, and a list of app releases. Users add feedback entries through requests, while reply()
 * appends a staff entry to a conversation that must already exist; both draw sequence numbers from
 * one counter shared by every conversation. sendMessage() fills the inbox that message.list,
 * message.read and message.delete work on. publishRelease() feeds app.update.check, which answers
 * the highest release newer than the caller's version, comparing numeric parts, or null.
 */
package cloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud stand-in's service desk: feedback conversations (the user writes; reply() is the
 * support staff answering), the user's messages (sendMessage() is the vendor's service sending
 * one) and the app's releases (publishRelease() is a new version going out), which the app checks
 * for updates and downloads.
 */
public class SupportCloud {
    public static final int MAX_FEEDBACK = 500;

    /** Per user, hdId and hdType: the conversation's entries {seq, content, reply, time}. */
    private final Map<String, List<Map<String, Object>>> conversations = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> inboxes = new HashMap<>();
    private final List<Map<String, Object>> releases = new ArrayList<>();
    private int nextSeq = 1;
    private int nextMessage = 1;

    SupportCloud(Cloud cloud) {
        cloud.register("feedback.add", true, (p, uid) -> {
            String content = Cloud.string(p, "content");
            if (content.length() > MAX_FEEDBACK) {
                throw new CloudException("FEEDBACK_TOO_LONG", "Feedback has at most " + MAX_FEEDBACK + " characters");
            }
            add(uid, Cloud.string(p, "hdId"), Integer.parseInt(Cloud.string(p, "hdType")), content, false);
            return true;
        });
        cloud.register("feedback.list", true, (p, uid) -> {
            List<Map<String, Object>> entries = conversations.get(key(uid, Cloud.string(p, "hdId"), Cloud.string(p, "hdType")));
            return Map.of("list", entries == null ? new ArrayList<>() : entries);
        });
        cloud.register("feedback.talks", true, (p, uid) -> {
            List<Map<String, Object>> talks = new ArrayList<>();
            conversations.forEach((key, entries) -> {
                String[] parts = key.split("\\|");
                if (parts[0].equals(uid)) {
                    Map<String, Object> last = entries.get(entries.size() - 1);
                    talks.add(Map.of("hdId", parts[1], "hdType", Integer.parseInt(parts[2]), "content", entries.get(0).get("content"),
                            "count", entries.size(), "lastSeq", last.get("seq"), "lastReply", last.get("reply"), "time", last.get("time")));
                }
            });
            return talks;
        });
        cloud.register("feedback.delete", true, (p, uid) -> {
            if (conversations.remove(key(uid, Cloud.string(p, "hdId"), Cloud.string(p, "hdType"))) == null) {
                throw new CloudException("FEEDBACK_NOT_EXIST", "This conversation does not exist");
            }
            return true;
        });
        cloud.register("message.list", true, (p, uid) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            inbox(uid).forEach(m -> list.add(new HashMap<>(m)));
            return list;
        });
        cloud.register("message.read", true, (p, uid) -> {
            message(uid, Cloud.string(p, "id")).put("read", true);
            return true;
        });
        cloud.register("message.delete", true, (p, uid) -> {
            List<?> ids = (List<?>) p.get("ids");
            if (ids == null || ids.isEmpty()) {
                throw new CloudException("PARAM_MISSING", "Missing ids");
            }
            for (Object id : ids) {
                inbox(uid).remove(message(uid, id.toString()));
            }
            return true;
        });
        cloud.register("app.update.check", false, (p, uid) -> {
            String version = Cloud.string(p, "version");
            Map<String, Object> newest = null;
            for (Map<String, Object> release : releases) {
                if (compare((String) release.get("version"), newest == null ? version : (String) newest.get("version")) > 0) {
                    newest = release;
                }
            }
            return newest == null ? null : Map.of("version", newest.get("version"), "desc", newest.get("desc"));
        });
        cloud.register("app.download", false, (p, uid) -> {
            String version = Cloud.string(p, "version");
            for (Map<String, Object> release : releases) {
                if (release.get("version").equals(version)) {
                    return release.get("apk");
                }
            }
            throw new CloudException("VERSION_NOT_EXIST", "There is no version " + version);
        });
    }

    private static String key(String uid, String hdId, Object hdType) {
        return uid + "|" + hdId + "|" + hdType;
    }

    private void add(String uid, String hdId, int hdType, String content, boolean reply) {
        Map<String, Object> entry = new HashMap<>(Map.of("seq", nextSeq++, "content", content, "reply", reply,
                "time", System.currentTimeMillis()));
        conversations.computeIfAbsent(key(uid, hdId, hdType), k -> new ArrayList<>()).add(entry);
    }

    private List<Map<String, Object>> inbox(String uid) {
        return inboxes.computeIfAbsent(uid, u -> new ArrayList<>());
    }

    private Map<String, Object> message(String uid, String id) throws CloudException {
        for (Map<String, Object> message : inbox(uid)) {
            if (message.get("id").equals(id)) {
                return message;
            }
        }
        throw new CloudException("MESSAGE_NOT_EXIST", "This message does not exist");
    }

    /** Compares dotted version numbers part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** The support staff answer a user's conversation. */
    public synchronized void reply(String uid, String hdId, int hdType, String content) {
        if (!conversations.containsKey(key(uid, hdId, hdType))) {
            throw new IllegalStateException("no such conversation");
        }
        add(uid, hdId, hdType, content, true);
    }

    /** The vendor's service sends the user a message; returns its id. */
    public synchronized String sendMessage(String uid, String title, String content) {
        String id = "m" + nextMessage++;
        inbox(uid).add(new HashMap<>(Map.of("id", id, "title", title, "content", content, "read", false,
                "time", System.currentTimeMillis())));
        return id;
    }

    /** A new version of the app goes out, with its notes and its package. */
    public synchronized void publishRelease(String version, String desc, byte[] apk) {
        releases.add(Map.of("version", version, "desc", desc, "apk", apk));
    }

    synchronized int unread(String uid) {
        return (int) inbox(uid).stream().filter(m -> !(Boolean) m.get("read")).count();
    }

    /** The user's messages as the cloud keeps them. */
    public synchronized List<Map<String, Object>> messages(String uid) {
        return new ArrayList<>(inbox(uid));
    }
}
