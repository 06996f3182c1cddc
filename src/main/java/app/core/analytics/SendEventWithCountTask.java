/*
 * A send-event task that carries a count and also keeps it as decimal text in value, so a count of
 * 3 gives "3".
 */
package app.core.analytics;

import android.app.Activity;

class SendEventWithCountTask extends SendEventTask {
    SendEventWithCountTask(String code, int count, Activity activity) {
        super(code, activity);
        this.count = count;
        this.value = String.valueOf(count);
    }
}
