package unnamed;

import com.tuya.smart.android.common.utils.HexUtil;

import java.nio.charset.StandardCharsets;

/** Byte conversions for AesHexCipher. */
public class ByteUtils {
    /** The bytes as ASCII text of their hex digits. */
    public static byte[] toAsciiBytes(byte[] bytes) {
        return HexUtil.bytesToHexString(bytes).getBytes(StandardCharsets.US_ASCII);
    }

    public static byte[] stringToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
