/*
 * Registers handlers on the shared Cloud for log-out, account info, nickname and avatar changes,
 * the push switch and menus, each using the caller's uid. A nickname over 20 characters, or a
 * picture that is empty or over 1 << 20 bytes, is refused with a CloudException. store() writes
 * each avatar under cloud-storage in the temp folder with a rising counter in its name and keeps
 * the file URI as headPic, which avatar() reads back. pushOpen() gives true for a uid never set.
 * menu.get returns the fixed menus as a JSON string and adds the unread count to the messages row.
 */
package cloud;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cloud stand-in's profiles and menus: nickname and avatar, the push switch, log-out, and the
 * menus of the app's "me" screens. An uploaded avatar is kept as a file in the cloud's storage
 * folder and its address is that file's URI, as a server would hand out a picture's address.
 */
public class ProfileCloud {
    private static final int MAX_NICKNAME = 20;
    private static final int MAX_IMAGE = 1 << 20;

    private final Cloud cloud;
    private final Map<String, Boolean> push = new HashMap<>();
    /** Each menu: sections of rows {title, clickable "1"/"0", target}. */
    private final Map<String, List<List<String[]>>> menus = new HashMap<>();
    private final File storage = new File(System.getProperty("java.io.tmpdir"), "cloud-storage");
    private int nextFile = 1;

    ProfileCloud(Cloud cloud) {
        this.cloud = cloud;
        menus.put("personal", Arrays.asList(
                Arrays.asList(row("Messages", "1", "messages"), row("Feedback", "1", "feedback")),
                Arrays.asList(row("Share devices", "1", "share"), row("Add device", "1", "add_device"),
                        row("Voice assistant", "1", "echo_guide")),
                Arrays.asList(row("Settings", "1", "setting"), row("About", "1", "about"))));
        menus.put("personal_info", Arrays.asList(
                Arrays.asList(row("Avatar", "1", "avatar"), row("Nickname", "1", "nickname"), row("Account", "0", "account")),
                Collections.singletonList(row("Log out", "1", "logout"))));
        menus.put("about", Arrays.asList(Arrays.asList(row("Version", "0", "version"),
                row("Check for updates", "1", "check_update"), row("App log", "1", "show_log"))));
        cloud.register("user.logout", false, (p, uid) -> {
            cloud.closeSession(Cloud.string(p, "sid"));
            return true;
        });
        cloud.register("user.info", true, (p, uid) -> new HashMap<>(cloud.users.account(uid)));
        cloud.register("user.nickname.set", true, (p, uid) -> {
            String nickName = Cloud.string(p, "nickName");
            if (nickName.length() > MAX_NICKNAME) {
                throw new CloudException("NICKNAME_TOO_LONG", "A nickname has at most " + MAX_NICKNAME + " characters");
            }
            cloud.users.account(uid).put("nickName", nickName);
            return new HashMap<>(cloud.users.account(uid));
        });
        cloud.register("user.avatar.upload", true, (p, uid) -> {
            byte[] image = (byte[]) p.get("image");
            if (image == null || image.length == 0 || image.length > MAX_IMAGE) {
                throw new CloudException("IMAGE_INVALID", "The picture is empty or larger than 1 MB");
            }
            cloud.users.account(uid).put("headPic", store("avatar-" + uid, image).toURI().toString());
            return new HashMap<>(cloud.users.account(uid));
        });
        cloud.register("user.push.status", true, (p, uid) -> Map.of("open", pushOpen(uid)));
        cloud.register("user.push.set", true, (p, uid) -> {
            push.put(uid, Boolean.parseBoolean(Cloud.string(p, "open")));
            return true;
        });
        cloud.register("menu.get", true, (p, uid) -> {
            String name = Cloud.string(p, "name");
            if (!menus.containsKey(name)) {
                throw new CloudException("MENU_NOT_EXIST", "No menu " + name);
            }
            int unread = cloud.support.unread(uid);
            List<List<Map<String, String>>> sections = new ArrayList<>();
            for (List<String[]> section : menus.get(name)) {
                List<Map<String, String>> rows = new ArrayList<>();
                for (String[] row : section) {
                    Map<String, String> item = new HashMap<>(Map.of("title", row[0], "click", row[1], "target", row[2]));
                    if (row[2].equals("messages") && unread > 0) {
                        item.put("subTitle", unread + " unread");
                    }
                    rows.add(item);
                }
                sections.add(rows);
            }
            return Map.of("name", name, "menus", JSON.toJSONString(sections));
        });
    }

    private static String[] row(String title, String click, String target) {
        return new String[]{title, click, target};
    }

    File store(String name, byte[] data) throws CloudException {
        File file = new File(storage, name + "-" + nextFile++);
        try {
            Files.createDirectories(storage.toPath());
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            throw new CloudException("STORAGE_FAILED", e.getMessage());
        }
        return file;
    }

    public synchronized boolean pushOpen(String uid) {
        return push.getOrDefault(uid, true);
    }

    /** The picture the user's avatar address points at, or null. */
    public synchronized byte[] avatar(String uid) throws IOException {
        Object url = cloud.users.account(uid).get("headPic");
        return url == null ? null : Files.readAllBytes(new File(java.net.URI.create(url.toString())).toPath());
    }
}
