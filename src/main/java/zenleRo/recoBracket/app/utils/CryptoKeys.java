/*
 * Produces a lowercase hexadecimal MD5 string whose 32 characters can serve directly as a 32-byte
 * AES key string for CipherUtil.
 */
package zenleRo.recoBracket.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 推送文件的解密密钥：密钥串与文件标识拼接后的 MD5 十六进制串
 */
public class CryptoKeys {

    public static String deriveKey(String secret, String keyStr) {
        try {
            // The order of concatenation matters: secret comes first, then keyStr.
            byte[] digest = MessageDigest.getInstance("MD5").digest((secret + keyStr).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, which prints as
                // "ff"; the 16-byte digest therefore always yields 32 hex characters.
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
