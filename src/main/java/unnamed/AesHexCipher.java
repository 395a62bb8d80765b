/*
 * Wraps AES encryption and decryption around a new AESUtil made on each call, set to algorithm
 * "AES" and the given key, so calls share no state. Both encrypt methods build a plaintext that
 * ends in a single 0x00 byte and return what AESUtil.encrypt gives, or an empty string if it
 * throws. decryptToString hex-encodes its input before decrypting, then drops or zeroes the last
 * byte of the text depending on flag.
 */
package unnamed;

import android.text.TextUtils;

import com.tuya.smart.android.common.utils.AESUtil;
import com.tuya.smart.android.common.utils.HexUtil;

public class AesHexCipher {
	//byte数组转换后以0结尾，再做aes加密，失败时返回空字符串
	public static String encryptBytes(byte[] info, byte[] aseKey) {
		AESUtil aes = new AESUtil();
		aes.setALGO("AES");
		aes.setKeyValue(aseKey);
		byte[] asciiBytes = ByteUtils.toAsciiBytes(info);
		// One slot longer than the ASCII bytes so the last byte can hold the 0x00 terminator: 3
		// bytes become 4.
		byte[] plainBytes = new byte[asciiBytes.length + 1];
		System.arraycopy(asciiBytes, 0, plainBytes, 0, asciiBytes.length);
		plainBytes[plainBytes.length - 1] = 0x00;
		String plainText = new String(plainBytes);
		String encrypted = "";
		try {
			encrypted = aes.encrypt(plainText);
		} catch (Exception e) {
		}
		return encrypted;
	}
	
	//字符串转成十六进制后以0结尾，再做aes加密，失败时返回空字符串
	public static String encryptString(String info,byte[] aseKeyByte) {
		AESUtil aes = new AESUtil();
		aes.setALGO("AES");
		aes.setKeyValue(aseKeyByte);
		byte[] infoBytes = ByteUtils.stringToBytes(info);
		// Two hex characters per byte, so 2 input bytes give 4 characters and, with the
		// terminator, a 5-byte plaintext.
		String hexString = HexUtil.bytesToHexString(infoBytes);
		byte[] hexBytes = hexString.getBytes();
		byte[] plainBytes = new byte[hexBytes.length + 1];
		System.arraycopy(hexBytes, 0, plainBytes, 0, hexBytes.length);
		plainBytes[plainBytes.length - 1] = 0x00;
		String plainText = new String(plainBytes);
		String encrypted = "";
		try {
			encrypted = aes.encrypt(plainText);
		} catch (Exception e) {
		}
		return encrypted;
	}
	
    public static String decryptToString(byte[] contentByte, byte[] aseKey, boolean flag) {
        AESUtil aes = new AESUtil();
        aes.setALGO("AES");
        aes.setKeyValue(aseKey);
        // AESUtil.decrypt takes text, so the cipher bytes are passed as their hex string, one
        // character pair per byte.
        String targetString = HexUtil.bytesToHexString(contentByte);
        // Stays null if decrypt throws, which leaves result as the empty string below.
        String decrypted = null;
        try {
            decrypted = aes.decrypt(targetString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = "";
        if (!TextUtils.isEmpty(decrypted)) {
            // flag false drops the last decrypted byte (5 bytes give 4); flag true keeps the
            // length but overwrites that last byte with 0x00.
            if (!flag) {
                byte[] decryted_byte = new byte[decrypted.getBytes().length - 1];
                System.arraycopy(decrypted.getBytes(), 0, decryted_byte, 0, decrypted.getBytes().length - 1);
                result = new String(decryted_byte);
            } else {
                byte[] decryted_byte = new byte[decrypted.getBytes().length];
                System.arraycopy(decrypted.getBytes(), 0, decryted_byte, 0, decrypted.getBytes().length - 1);
                decryted_byte[decryted_byte.length - 1] = 0x00;
                result = new String(decryted_byte);
            }
        }

        return result;
    }

}
