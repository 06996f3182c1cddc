/*
 * SendEventTask that sends eventName with objKey attached as its value.
 */
package app.core.analytics;

import android.app.Activity;

class CustomEventTask extends SendEventTask {
    CustomEventTask(String eventName, String objKey, Activity activity) {
        super(eventName, activity);
        this.value = objKey;
    }
}
