package adsdk.core.util.common;

/** Hook run when a startup splash ad has loaded, before it is shown; nothing else in the program listens to it. */
public class SplashHelper {
    public static void onSplashAdLoaded() {
    }
}
