package ble;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cloud.Cloud;
import cloud.CloudException;

/**
 * Stand-in for Bluetooth LE devices near the phone, each with its own address. A vendor's advertises
 * its uuid and its product (another maker's, nothing), and takes writes: 1 + JSON {ssid,
 * password, token}: it joins that Wi-Fi and the token's account; 2 + bytes: part of a firmware
 * image; 3: it runs the image if it is for its product and reports the version. Answer: 0, or < 0.
 */
public class BleDevice {
    private static final List<BleDevice> AIR = new ArrayList<>();
    public final String name = UUID.randomUUID().toString().substring(24);
    public final String mac = UUID.randomUUID().toString().substring(24).replaceAll("(..)(?!$)", "$1:").toUpperCase();
    public final String productId;
    private String version;
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();

    private BleDevice(String productId, String version) {
        this.productId = productId;
        this.version = version;
    }

    /** A device of the product (null: another maker's) switched on near the phone. */
    public static synchronized BleDevice switchOn(String productId, String version) {
        BleDevice device = new BleDevice(productId, version);
        AIR.add(device);
        return device;
    }

    public static synchronized List<BleDevice> inRange() {
        return new ArrayList<>(AIR);
    }

    public static synchronized BleDevice find(String mac) {
        return AIR.stream().filter(device -> device.mac.equals(mac)).findFirst().orElse(null);
    }

    /** Carried out of range, or switched off. */
    public void leave() {
        synchronized (BleDevice.class) {
            AIR.remove(this);
        }
    }

    public byte[] advertised() {
        return productId == null ? new byte[0] : productId.getBytes(StandardCharsets.UTF_8);
    }

    public synchronized String version() {
        return version;
    }

    public synchronized int receive(byte[] data) {
        if (productId != null && data[0] == 1) {
            JSONObject config = JSONObject.parseObject(new String(data, 1, data.length - 1, StandardCharsets.UTF_8));
            try {
                if (config.getString("ssid").isEmpty()) {
                    return -2;
                }
                Cloud.get().config.activate(config.getString("token"), name, productId, version);
                return 0;
            } catch (CloudException e) {
                return -3;
            }
        } else if (productId != null && data[0] == 2) {
            image.write(data, 1, data.length - 1);
            return 0;
        } else if (productId != null && data[0] == 3) {
            String[] head = new String(image.toByteArray(), StandardCharsets.UTF_8).split("\n")[0].split(" ");
            image.reset();
            if (head.length != 3 || !head[1].equals(productId)) {
                return -4;
            }
            version = head[2];
            Cloud.get().config.reportFirmware(name, version);
            return 0;
        }
        return -2;
    }
}
