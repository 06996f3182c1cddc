/*
 * Decrypts a whole buffer in one doFinal call with AES/ECB/PKCS5Padding. A wrong key or bad
 * padding surfaces as a thrown exception.
 */
package zenleRo.recoBracket.app.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 推送文件的加密格式：AES/ECB/PKCS5Padding，密钥为 CryptoKeys 得出的串
 */
public class CipherUtil {

    public static byte[] decrypt(byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key string's UTF-8 bytes must number 16, 24 or 32, or init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }
}
