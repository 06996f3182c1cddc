/*
 * A send-event task that carries an event code together with a text value given by the caller.
 */
package app.core.analytics;

import android.app.Activity;

class SendEventWithValueTask extends SendEventTask {
    SendEventWithValueTask(Activity activity, String code, String value) {
        super(code, activity);
        this.value = value;
    }
}
