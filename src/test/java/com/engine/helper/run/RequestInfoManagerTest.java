package com.engine.helper.run;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestInfoManagerTest {

    @Test
    public void aLaunchReportThatCannotBeBuiltIsRetriedLaterWithoutBlockingItsCaller() throws InterruptedException {
        // the upload URL is a hidden config value, so building the launch report's request fails at once
        Thread caller = new Thread(() -> RequestInfoManager.getInstance().forceInit(RuntimeEnvironment.getApplication()));
        caller.setDaemon(true);
        caller.start();
        caller.join(5000);
        assertFalse("the retry sleeps and recurses on the calling thread", caller.isAlive());
    }
}
