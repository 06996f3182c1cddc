/*
 * Checks that the wrapper reads nested objects, ints and strings, returns the given default for a
 * missing key, and treats text that is not JSON as an empty object.
 */
package zenleRo.recoBracket.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonObjectWrapperTest {

    @Test
    public void readsNestedValuesAndFallsBackOnBadJson() {
        JsonObjectWrapper wrapper = new JsonObjectWrapper("{\"a\":{\"n\":3,\"s\":\"x\"}}");
        JsonObjectWrapper inner = wrapper.optWrapper("a");
        assertEquals(3, inner.optInt("n"));
        assertEquals("x", inner.optString("s"));
        assertEquals(7, inner.optInt("missing", 7));
        assertTrue(new JsonObjectWrapper("not json").isEmpty());
    }
}
