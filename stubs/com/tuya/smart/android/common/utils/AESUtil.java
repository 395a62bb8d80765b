package com.tuya.smart.android.common.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Stand-in for the SDK's AES helper: encrypts a text's UTF-8 bytes to hex, and hex back to the text. */
public class AESUtil {
    private String algo = "AES";
    private byte[] key;

    public void setALGO(String algo) {
        this.algo = algo;
    }

    public void setKeyValue(byte[] key) {
        this.key = key;
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(algo);
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    public String encrypt(String text) throws Exception {
        return HexUtil.bytesToHexString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String hex) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(HexUtil.hexStringToBytes(hex)), StandardCharsets.UTF_8);
    }
}
