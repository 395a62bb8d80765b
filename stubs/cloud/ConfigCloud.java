package cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The cloud stand-in's side of adding devices: QR codes, the kinds of device the app adds, demo
 * gateways, the one-time tokens with which a Bluetooth LE device joins an account, and firmware.
 */
public class ConfigCloud {
    private static final String TYPES = "[{name:'Bluetooth plug',type:2,productId:'plug'},{name:'Bluetooth light',type:2,productId:'light'}]";
    private static final String DEMOS = "[{gwId:'demo1',name:'Demo lamp',devs:[{devId:'d1',name:'Demo lamp',productId:'light'}]},"
            + "{gwId:'demo2',name:'Demo room',devs:[{devId:'d2',name:'Demo plug',productId:'plug'},{devId:'d3',name:'Demo sensor',productId:'sensor'}]}]";
    private final Cloud cloud;
    private final Map<String, Map<String, Object>> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> ble = new HashMap<>();
    private final Map<String, Map<String, Object>> firmware = new HashMap<>();

    ConfigCloud(Cloud cloud) {
        this.cloud = cloud;
        cloud.register("scan.info", true, (p, uid) -> {
            if (!codes.containsKey(Cloud.string(p, "code"))) {
                throw new CloudException("QR_CODE_UNKNOWN", "This code does not belong to a device");
            }
            return codes.get(p.get("code"));
        });
        cloud.register("device.bind", true, (p, uid) -> {
            for (Map<String, Object> code : codes.values()) {
                if (Cloud.string(p, "activeId").equals(code.get("activeId")) && Cloud.string(p, "sn").equals(code.get("sn"))) {
                    if (code.get("devId") != null && cloud.devices.dpsOrNull((String) code.get("devId")) != null) {
                        throw new CloudException("DEVICE_BOUND", "This device is already in a home");
                    }
                    code.put("devId", cloud.devices.addDevice(uid, (String) code.get("name"), (String) code.get("productKey")));
                    return code;
                }
            }
            throw new CloudException("DEVICE_NOT_EXIST", "This device does not exist");
        });
        cloud.register("device.virtual.add", true, (p, uid) -> {
            String product = Cloud.string(p, "productKey");
            if (!uid.equals(Cloud.string(p, "masterId")) || DeviceCloud.schema(product, false) == null) {
                throw new CloudException("VIRTUAL_ADD_REFUSED", "This virtual device cannot be added");
            }
            String devId = cloud.devices.addDevice(uid, "Virtual " + product, product);
            cloud.devices.set(devId, "mac", Cloud.string(p, "mac"));
            return Map.of("devId", devId, "name", "Virtual " + product);
        });
        cloud.register("device.types", true, (p, uid) -> {
            JSONArray types = JSON.parseArray(TYPES);
            types.removeIf(type -> p.containsKey("productId") && !((JSONObject) type).get("productId").equals(p.get("productId")));
            return types;
        });
        cloud.register("demo.list", true, (p, uid) -> Map.of("gateways", JSON.parseArray(DEMOS)));
        cloud.register("demo.add", true, (p, uid) -> {
            for (Object demo : JSON.parseArray(DEMOS)) {
                if (((JSONObject) demo).get("gwId").equals(Cloud.string(p, "gwId"))) {
                    List<String> devIds = new ArrayList<>();
                    for (Object dev : ((JSONObject) demo).getJSONArray("devs")) {
                        devIds.add(cloud.devices.addDevice(uid, ((JSONObject) dev).getString("name"), ((JSONObject) dev).getString("productId")));
                    }
                    return devIds;
                }
            }
            throw new CloudException("DEMO_NOT_EXIST", "This demo does not exist");
        });
        cloud.register("panel.ui", true, (p, uid) -> {
            List<Map<String, Object>> schema = DeviceCloud.schema(Cloud.string(p, "productId"), true);
            String url = cloud.profiles.store("ui-" + p.get("productId"), JSON.toJSONBytes(schema)).toURI().toString();
            return Map.of("url", url, "version", "1." + schema.size());
        });
        cloud.register("i18n.get", true, (p, uid) -> {
            // The dp names are in English only; every language gets English.
            Map<String, Object> texts = new HashMap<>();
            for (Map<String, Object> dp : DeviceCloud.schema(Cloud.string(p, "productId"), true)) {
                texts.put("dp_" + dp.get("id"), dp.get("name"));
            }
            return Map.of("locale", "en", "texts", texts);
        });
        cloud.register("ble.config.token", true, (p, uid) -> {
            String token = UUID.randomUUID().toString();
            tokens.put(token, uid);
            return Map.of("token", token);
        });
        cloud.register("ble.firmware.check", true, (p, uid) -> {
            Map<String, Object> device = ble.get(Cloud.string(p, "uuid"));
            cloud.devices.owned(device == null ? "" : (String) device.get("devId"), uid);
            Map<String, Object> info = new HashMap<>(firmware.getOrDefault(device.get("productId"), Map.of("version", device.get("version"))));
            info.put("type", "ble");
            info.put("currentVersion", device.get("version"));
            return info;
        });
    }

    /** The text of a QR code of type "device", "virtual" or "device_type" for a product. */
    public synchronized String printCode(String type, String name, String productId) {
        String code = UUID.randomUUID().toString();
        codes.put(code, new HashMap<>(Map.of("type", type, "name", name, "productKey", productId, "activeId", UUID.randomUUID().toString(),
                "sn", "SN" + codes.size(), "mac", String.format("06:00:00:00:00:%02x", codes.size() % 256))));
        return "https://qr.cloud.invalid/add?code=" + code;
    }

    /** A Bluetooth LE device joins the account that the token was given to. */
    public synchronized void activate(String token, String uuid, String productId, String version) throws CloudException {
        if (!tokens.containsKey(token)) {
            throw new CloudException("TOKEN_INVALID", "The token is unknown or used");
        }
        String devId = cloud.devices.addDevice(tokens.remove(token), "Bluetooth " + productId, productId);
        cloud.devices.set(devId, "uuid", uuid);
        ble.put(uuid, new HashMap<>(Map.of("devId", devId, "productId", productId, "version", version)));
    }

    /** The vendor publishes a firmware version for a product: an image that its devices run. */
    public synchronized void publishFirmware(String productId, String version, String desc) throws CloudException {
        byte[] image = Arrays.copyOf(("FW " + productId + " " + version + "\n").getBytes(StandardCharsets.UTF_8), 3000);
        String url = cloud.profiles.store("fw-" + productId, image).toURI().toString();
        firmware.put(productId, Map.of("version", version, "desc", desc, "size", image.length, "url", url));
    }

    public synchronized void reportFirmware(String uuid, String version) {
        ble.get(uuid).put("version", version);
    }

    public synchronized String firmwareVersion(String uuid) {
        return (String) ble.get(uuid).get("version");
    }
}
