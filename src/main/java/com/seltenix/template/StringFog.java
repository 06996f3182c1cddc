package com.seltenix.template;

/**
 * The string guard the sources call around their literals. The literals in
 * this tree are kept as they are, so decrypt hands back what it is given.
 */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data) {
        return data;
    }
}
