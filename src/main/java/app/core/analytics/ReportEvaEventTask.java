/*
 * A SendEventTask sending eventID alone, with no value or count.
 */
package app.core.analytics;

import android.app.Activity;

class ReportEvaEventTask extends SendEventTask {
    ReportEvaEventTask(String eventID, Activity activity) {
        super(eventID, activity);
    }
}
