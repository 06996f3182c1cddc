/*
 * Plain SendEventTask: eventID goes out with no value or count.
 */
package app.core.analytics;

import android.app.Activity;

class PushMessageTask extends SendEventTask {
    PushMessageTask(String eventID, Activity activity) {
        super(eventID, activity);
    }
}
