package cloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The cloud stand-in's shares: devices an account shares with another account. */
public class ShareCloud {
    private final Cloud cloud;
    /** Each share: devId, from (the owner's uid) and to (the receiver's uid). */
    private final List<Map<String, String>> shares = new ArrayList<>();

    ShareCloud(Cloud cloud) {
        this.cloud = cloud;
        cloud.register("share.info", true, (p, uid) -> {
            Map<String, String> share = received(Cloud.string(p, "devId"), uid);
            Map<String, Object> owner = cloud.users.account(share.get("from"));
            Map<String, Object> info = new HashMap<>();
            info.put("name", owner.get("nickName"));
            info.put("account", owner.get("username"));
            return info;
        });
        cloud.register("share.received.remove", true, (p, uid) -> shares.remove(received(Cloud.string(p, "devId"), uid)));
    }

    /** The owner shares the device with another account. */
    public synchronized void share(String fromUid, String toUid, String devId) {
        Map<String, String> share = new HashMap<>();
        share.put("devId", devId);
        share.put("from", fromUid);
        share.put("to", toUid);
        shares.add(share);
    }

    synchronized boolean isSharedWith(String devId, String uid) {
        for (Map<String, String> share : shares) {
            if (share.get("devId").equals(devId) && share.get("to").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, String> received(String devId, String uid) throws CloudException {
        for (Map<String, String> share : shares) {
            if (share.get("devId").equals(devId) && share.get("to").equals(uid)) {
                return share;
            }
        }
        throw new CloudException("SHARE_NOT_EXIST", "This device is not shared with you");
    }
}
