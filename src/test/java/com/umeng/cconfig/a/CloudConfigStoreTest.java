package com.umeng.cconfig.a;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CloudConfigStoreTest {

    @Test
    public void aDeleteThatFailsIsReportedAsFailed() {
        // the database's name is a hidden string, so the store cannot open and nothing is deleted
        b_2 store = b_2.a(RuntimeEnvironment.getApplication());
        assertFalse(store.b("kept"));
    }
}
