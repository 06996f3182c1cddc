/*
 * A process-wide singleton list of activities; both add and remove are synchronized on the
 * instance.
 */
package zenleRo.recoBracket.util.stack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The game's live activities, oldest first. */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<Activity>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are not checked, so an activity added twice needs two removes.
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        // Removal matches by equals and drops only the first occurrence.
        activities.remove(activity);
    }
}
