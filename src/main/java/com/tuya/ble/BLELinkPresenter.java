/*
 * Sends commands to a Bluetooth LE device through one BluetoothClient, each command being a type
 * byte followed by a payload. config writes command 1 with a JSON of the Wi-Fi name, password and
 * token. It then asks the cloud for the account's device list and reports whether a device whose
 * uuid is the advertised name is in it. upgrade gets the device's current address from
 * BLEPresenter and reads the whole image file. It hands the image to send, which writes one part
 * per callback until nothing is left and then writes command 3.
 */
package com.tuya.ble;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.inuker.bluetooth.library.BluetoothClient;
import com.tuya.ble.bean.BLEConfigDevBean;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Talks to one of the vendor's Bluetooth LE devices: gives it the Wi-Fi
 * and the cloud's token to join the account with (command 1), or sends it a firmware image in parts
 * (2) and has it run it (3).
 */
public class BLELinkPresenter {
    /**
     * Payload bytes per firmware write; the last part holds what remains, so a 1200-byte image
     * goes as 512, 512 and 176.
     */
    private static final int PART = 512;
    private final Context context;
    private final BluetoothClient client;

    public BLELinkPresenter(Context context) {
        this.context = context;
        client = new BluetoothClient(context);
    }

    public void config(BLEConfigDevBean dev, String ssid, String password, String token, OnBLEConfigListener listener) {
        // Map.of rejects null values, so ssid, password and token must all be set or this throws
        // before anything is written.
        String config = JSON.toJSONString(Map.of("ssid", ssid, "password", password, "token", token));
        client.write(dev.mac, command(1, config.getBytes(StandardCharsets.UTF_8)), code -> {
            if (code != 0) {
                // A failed write reports the client's code in the error code, so code 5 becomes
                // BLE_WRITE_5.
                listener.onError(dev.mac, context.getString(R.string.ble_not_taken), "BLE_WRITE_" + code, true);
                return;
            }
            listener.onSent(dev.name, token, ssid);
            // The cloud list is queried once, right after the write succeeds; the first device
            // whose uuid equals the advertised name counts as joined.
            TuyaUser.getDeviceInstance().queryDevList(new IResultCallback() {
                @Override
                public void onError(String errorCode, String error) {
                    listener.onError(dev.mac, error, errorCode, true);
                }

                @Override
                public void onSuccess() {
                    for (DeviceBean device : TuyaUser.getDeviceInstance().getDevList()) {
                        if (dev.name.equals(device.getUuid())) {
                            listener.onJoined(device.getDevId(), device.getProductId(), token, dev.name, dev.mac);
                            return;
                        }
                    }
                    listener.onError(dev.mac, context.getString(R.string.ble_not_joined), "BLE_NOT_JOINED", true);
                }
            });
        });
    }

    public void upgrade(String uuid, String devId, String file, OnUpgradeListener listener) {
        // The image goes to the address at which a scan hears the device.
        BLEPresenter.getInstance(context).find(devId, uuid, mac -> {
            if (mac == null) {
                listener.onFail();
                return;
            }
            try {
                send(mac, uuid, devId, Files.readAllBytes(Paths.get(file)), 0, listener);
            } catch (IOException e) {
                listener.onFail();
            }
        });
    }

    private void send(String mac, String uuid, String devId, byte[] image, int offset, OnUpgradeListener listener) {
        int length = Math.min(PART, image.length - offset);
        byte[] part = new byte[length];
        System.arraycopy(image, offset, part, 0, length);
        // An empty part means the image is used up, so a lone 3 replaces command 2 and its
        // callback reports done; an empty file comes straight here on the first call.
        client.write(mac, length == 0 ? new byte[]{3} : command(2, part), code -> {
            if (code != 0) {
                listener.onFail();
            } else if (length == 0) {
                listener.onDone(uuid, devId);
            } else {
                // Progress is the share of bytes acknowledged: for 1200 bytes it is 42 after 512,
                // then 85, then 100.
                listener.onProgress((offset + length) * 100 / image.length);
                // The next write starts only from this callback, so parts reach the device
                // strictly in order and one at a time.
                send(mac, uuid, devId, image, offset + length, listener);
            }
        });
    }

    /**
     * Prefixes the type byte to the payload: command(2, {a, b}) gives {2, a, b}.
     */
    private static byte[] command(int type, byte[] data) {
        byte[] command = new byte[data.length + 1];
        command[0] = (byte) type;
        System.arraycopy(data, 0, command, 1, data.length);
        return command;
    }

    public interface OnBLEConfigListener {
        void onSent(String devId, String token, String wifiSsid);

        void onJoined(String devId, String deviceType, String token, String uuid, String mac);

        void onError(String mac, String error, String errorCode, boolean needDialog);
    }

    public interface OnUpgradeListener {
        void onDone(String uuid, String dev);

        void onProgress(int progress);

        void onFail();
    }
}
