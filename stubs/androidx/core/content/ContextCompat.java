/*
 * Stand-in for androidx.core's ContextCompat (AndroidX is not served by Maven Central):
 * only the permission check that LogUtils calls.
 */
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {

    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
