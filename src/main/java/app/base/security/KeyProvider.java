/*
 * Hands out a key, decrypted through StringFog afresh on each call.
 */
package app.base.security;

import com.seltenix.template.StringFog;

public class KeyProvider {

    public static String getKey() {
        return StringFog.decrypt("");
    }
}
