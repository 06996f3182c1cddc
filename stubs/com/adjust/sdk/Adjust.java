// Stand-in for the Adjust attribution SDK (no Maven artifact resolves here): only the
// session calls that the activity lifecycle listener makes, with nothing to report to.
package com.adjust.sdk;

public class Adjust {
    public static void onResume() {
    }

    public static void onPause() {
    }
}
