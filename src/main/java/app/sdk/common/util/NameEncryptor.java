/*
 * Turns a cache file name into a digest derived from a key and that name, through
 * CryptoKeys.deriveKey.
 */
package app.sdk.common.util;

import zenleRo.recoBracket.app.utils.CryptoKeys;

/**
 * 缓存文件名加密：由密钥与原文件名得出的摘要
 */
public class NameEncryptor {

    public static String encrypt(String key, String name) {
        return CryptoKeys.deriveKey(key, name);
    }
}
