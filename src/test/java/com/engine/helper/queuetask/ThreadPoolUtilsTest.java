/*
 * Checks that tasks queued before ThreadPoolUtils starts run in priority order, and that a task
 * added after the queue has drained still runs.
 */
package com.engine.helper.queuetask;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolUtilsTest {

    @Test
    public void queuedTasksRunByPriorityAndLaterTasksStillRun() {
        final List<String> order = new ArrayList<>();
        // The tasks are added out of order. The expected run order of umeng, resume, pause shows
        // that INIT_UMENG ranks before ON_RESUME, which ranks before ON_PAUSE.
        ThreadPoolUtils.addTask(() -> order.add("pause"), ThreadPoolUtils.APP_TASK_PRIORITY_ON_PAUSE);
        ThreadPoolUtils.addTask(() -> order.add("umeng"), ThreadPoolUtils.APP_TASK_PRIORITY_INIT_UMENG);
        ThreadPoolUtils.addTask(() -> order.add("resume"), ThreadPoolUtils.APP_TASK_PRIORITY_ON_RESUME);
        ThreadPoolUtils.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();
        // Added only after the first batch has run, this task must still execute on the next idle
        // and so lands last.
        ThreadPoolUtils.addTask(() -> order.add("late"), ThreadPoolUtils.APP_TASK_PRIORITY_LAST);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("umeng", "resume", "pause", "late"), order);
        ThreadPoolUtils.getInstance().clearReference();
    }
}
