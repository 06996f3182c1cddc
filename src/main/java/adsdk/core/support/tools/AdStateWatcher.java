package adsdk.core.support.tools;

/** Hook run when a video ad opens or the next one is scheduled; nothing else in the program listens to it. */
public class AdStateWatcher {
    public static void onAdStateChanged() {
    }
}
