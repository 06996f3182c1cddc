// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// a failed download with its error code.
package com.qq.e.comm.plugin.o;

public class d extends Exception {
    private final int code;

    public d(int code, String message) {
        super(message);
        this.code = code;
    }

    public int a() {
        return code;
    }
}
