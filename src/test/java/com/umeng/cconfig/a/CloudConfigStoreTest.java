package com.umeng.cconfig.a;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CloudConfigStoreTest {

    @Test
    public void aWriteOrDeleteThatFailsIsReportedAsFailed() {
        // the database's name is a hidden string, so the store cannot open and nothing is written or deleted
        b_2 store = b_2.a(RuntimeEnvironment.getApplication());
        assertFalse(store.a("CREATE TABLE IF NOT EXISTS probe (x TEXT)"));
        assertFalse(store.b("kept"));
    }
}
