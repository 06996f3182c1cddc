/*
 * A send-event task that carries only an event ID, with no count or value.
 */
package app.core.analytics;

import android.app.Activity;

class SendEventToSdkTask extends SendEventTask {
    SendEventToSdkTask(String eventID, Activity activity) {
        super(eventID, activity);
    }
}
