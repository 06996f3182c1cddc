// Stand-in for the ad SDK plug-in's internals that the image loader f uses (no artifact serves them):
// the image cache directory and the cache file name of a URL.
package com.qq.e.comm.plugin.util;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

import zenleRo.gamIteDestroy.expBusFlag.gaLoopInfinite.AppContextHolder;

public class y0 {
    public static File b() {
        return new File(AppContextHolder.getmContext().getCacheDir(), "image");
    }

    public static String f(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }
}
