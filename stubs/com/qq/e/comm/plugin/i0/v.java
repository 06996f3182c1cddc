// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// the SDK's own statistics reporting, which has no server here: the calls are accepted and dropped.
package com.qq.e.comm.plugin.i0;

public class v {
    public static void a(int eventId, Object ad, Integer value) {
    }

    public static void b(int eventId, Object ad, Integer value, f params) {
    }
}
